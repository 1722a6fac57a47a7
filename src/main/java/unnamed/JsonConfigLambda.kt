package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings' Json { } configuration lambdas, merged into one class by kind. Kind 10 configures
 * the Json that reads and writes the stored device commands: unknown keys are ignored, as the
 * settings flow does when it reads them.
 */
class JsonConfigLambda(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
