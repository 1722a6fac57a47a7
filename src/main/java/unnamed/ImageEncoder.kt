package unnamed

import java.io.File
import java.util.Base64

/** Local images (a path or file:// URI) as data URLs, to send to a model. */
object ImageEncoder {
    /** The image as "data:<mime>;base64,…", or null when it can't be read. */
    fun encode(path: String): String? = runCatching {
        if (path.startsWith("data:") || path.startsWith("http")) return path
        val bytes = File(path.removePrefix("file://")).readBytes()
        if (bytes.isEmpty()) return null
        val lower = path.lowercase()
        val mime = when {
            lower.endsWith(".jpg") || lower.endsWith(".jpeg") -> "image/jpeg"
            lower.endsWith(".webp") -> "image/webp"
            lower.endsWith(".gif") -> "image/gif"
            bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "image/jpeg"
            else -> "image/png"
        }
        "data:$mime;base64," + Base64.getEncoder().encodeToString(bytes)
    }.getOrNull()
}
