package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Looks up the newest package in the release repository ([url] lists its apk folder as a JSON
 * array of entries) and tells whether it is newer than the running version.
 */
class UpdateChecker(@JvmField val client: OkHttpClient, @JvmField val url: String = RELEASES_URL) {
    @JvmField val json = Json { ignoreUnknownKeys = true }

    /** The newer release, or null when [currentVersion] is the newest; throws IOException when the list can't be had. */
    @Suppress("UNCHECKED_CAST")
    suspend fun check(currentVersion: String): UpdateInfo? =
        withContext(Dispatchers.IO, CoroutineTask(this, currentVersion, null, 11) as suspend CoroutineScope.() -> UpdateInfo?)

    companion object {
        const val RELEASES_URL = "https://gitee.com/api/v5/repos/example-owner/example-repo/contents/apk"
    }
}
