package unnamed

import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubserver.UpdateServer

/** An image URL or a local image becomes a data URI (MediaGenerationApi.loadImage through CoroutineTask). */
class ImageDataUriTest {
    private val api = MediaGenerationApi(OkHttpClient())
    private val bytes = byteArrayOf(1, 2, 3, 4)

    @Test
    fun aLocalImageIsEncodedWithTheTypeOfItsName() {
        // The .jpg suffix selects image/jpeg, and a path to a file that does not exist gives null.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        assertEquals("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(bytes), runBlocking { api.loadImage("file://" + file.path) })
        assertNull(runBlocking { api.loadImage(file.path + ".missing") })
    }

    @Test
    fun aDownloadedImageWithoutAnImageTypeIsTakenAsPngAndAMissingOneGivesNull() {
        // The image sits at root/o/r/pic.bin, which the base URL below reaches through
        // raw/master/.
        val root = File.createTempFile("site", "").apply { delete(); File(this, "o/r").mkdirs(); File(this, "o/r/pic.bin").writeBytes(bytes) }
        UpdateServer(0, root).use { site ->
            val base = "http://127.0.0.1:${site.port()}/o/r/raw/master/"
            // A .bin file has no image type, so the download is taken as PNG.
            assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(bytes), runBlocking { api.loadImage(base + "pic.bin") })
            assertNull(runBlocking { api.loadImage(base + "gone.png") })
        }
    }
}
