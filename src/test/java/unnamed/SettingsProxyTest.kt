package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.data.settings.SettingsStore
import com.renrilin.app.domain.model.AiProvider
import java.io.File
import java.net.Proxy
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ProviderServer

/** The app's HTTP client as MainActivity builds it: through the proxy that settings name. */
@RunWith(RobolectricTestRunner::class)
class SettingsProxyTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = SettingsStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(context.filesDir, "datastore/settings.preferences_pb") },
        SecretCipher(context),
    )
    private val server = ProviderServer(0, "sk-stub", listOf("chat-echo"))
    private val selector = SettingsProxySelector(store, scope)
    private val client = OkHttpClient.Builder().proxySelector(selector).build()

    @After
    fun stop() {
        server.close()
        scope.cancel()
    }

    private fun setProxy(url: String) = runBlocking {
        store.setProxyUrl(url)
        val until = System.currentTimeMillis() + 60_000
        while (selector.proxyUrl.get() != url && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(url, selector.proxyUrl.get())
    }

    private fun provider(baseUrl: String) = AiProvider("p", "P", baseUrl, "sk-stub", emptyList<Any>(), false, false, true, "")

    @Test
    fun requestsGoThroughTheProxySetInSettings() = runBlocking {
        setProxy("http://127.0.0.1:${server.port()}")
        val request = ChatCompletionRequest("chat-echo", listOf(ApiMessage.Companion.create("user", "via the proxy")), null, null)
        // The provider's host is not resolvable here: only the proxy can answer.
        val reply = ProviderUrls(client).stream(request, provider("http://provider.invalid/v1")).toList().joinToString("")
        assertEquals("via the proxy", reply)
        assertEquals(1, server.proxiedRequests())
    }

    @Test
    fun localAndPrivateAddressesBypassTheProxy() = runBlocking {
        setProxy("socks5://127.0.0.1:1")
        val repo = ModelProviderRepository(client)
        repo.checkProvider(provider("http://127.0.0.1:${server.port()}/v1"))
        assertEquals(listOf("chat-echo"), (repo.healthStatusesView.value["p"] as HealthStatus.Success).models)
        assertEquals(0, server.proxiedRequests())
        for (host in listOf("localhost", "printer.local", "[::1]", "127.0.0.1", "10.1.2.3", "172.16.4.1", "192.168.1.20")) {
            assertEquals(host, listOf(Proxy.NO_PROXY), selector.select(URI("http://$host/")))
        }
        val proxied = selector.select(URI("http://172.32.0.1/")).single() as Proxy
        assertTrue(proxied.type() == Proxy.Type.SOCKS)
    }
}
