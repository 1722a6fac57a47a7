package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The merged one-argument lambdas of the settings edits and the update check, by kind:
 * 11 and 12 configure the Json that reads and writes the stored device commands (unknown keys
 * ignored); 7 maps an entry of the release folder to its file name, and a package file name to
 * its version.
 */
class FunctionGroup(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        7 -> if (arg is JsonObject) (arg["name"] as? JsonPrimitive)?.content else PACKAGE.matchEntire(arg as String)?.groupValues?.get(1)
        else -> (arg as JsonBuilder).ignoreUnknownKeys = true
    }

    companion object {
        /** The release package's file name, e.g. AI-Assistant-v1.2.58-release.apk. */
        @JvmField val PACKAGE = Regex("AI-Assistant-v(.+)-release\\.apk")
    }
}

/** The merged predicates of the update check: 11 keeps the file entries of the folder, 12 the package file names. */
class PredicateGroup(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = when (kind) {
        11 -> arg is JsonObject && (arg["type"] as? JsonPrimitive)?.content == "file"
        else -> arg is String && FunctionGroup.PACKAGE.matches(arg)
    }
}
