package unnamed

import java.io.File
import java.net.URLConnection
import java.util.Base64

/** Turns a local image (a file path or file:// URI) into a data URI, its MIME type taken from the name. */
object LocalImageEncoder {
    @JvmStatic
    fun encode(uri: String): String {
        val file = File(uri.removePrefix("file://"))
        val type = URLConnection.guessContentTypeFromName(file.name)?.takeIf { it.startsWith("image/") } ?: "image/png"
        return "data:$type;base64," + Base64.getEncoder().encodeToString(file.readBytes())
    }
}
