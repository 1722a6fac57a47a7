/*
 * MainActivity's HTTP client is shown to route requests through the proxy named in settings, while
 * loopback and private addresses bypass it. setProxy saves the URL and waits until the client's
 * SettingsProxySelector holds it, so requests sent afterwards see the new proxy. The stub
 * ProviderServer also acts as the proxy and counts the requests it receives that way.
 */
package unnamed

import com.renrilin.app.MainActivity
import com.renrilin.app.data.remote.ApiMessage
import com.renrilin.app.data.remote.ChatCompletionRequest
import com.renrilin.app.domain.model.AiProvider
import java.net.Proxy
import java.net.URI
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.ProviderServer

/** The app's HTTP client, as MainActivity builds it at start: through the proxy that settings name. */
@RunWith(RobolectricTestRunner::class)
class SettingsProxyTest {
    /**
     * Each test gets a freshly set-up activity, and its store, selector and server come from it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val store = activity.get().settingsStore
    /**
     * The client's proxySelector is expected to be the settings-driven selector. Its proxyUrl
     * shows what it currently holds.
     */
    private val selector = activity.get().httpClient.proxySelector as SettingsProxySelector
    private val server = ProviderServer(0, "sk-stub", listOf("chat-echo"))

    @After
    fun stop() {
        server.close()
        activity.pause().stop().destroy()
    }

    /**
     * The store change reaches the selector asynchronously, so this polls for up to 60 s and then
     * asserts the value arrived.
     */
    private fun setProxy(url: String) = runBlocking {
        store.setProxyUrl(url)
        val until = System.currentTimeMillis() + 60_000
        while (selector.proxyUrl.get() != url && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(url, selector.proxyUrl.get())
    }

    private fun provider(baseUrl: String) = AiProvider("p", "P", baseUrl, "sk-stub", emptyList<Any>(), false, false, true, "")

    @Test
    fun requestsGoThroughTheProxySetInSettings() = runBlocking {
        // The proxy is the stub server itself, so it answers what it forwards and counts each
        // proxied request.
        setProxy("http://127.0.0.1:${server.port()}")
        val request = ChatCompletionRequest("chat-echo", listOf(ApiMessage.Companion.create("user", "via the proxy")), null, null)
        // The provider's host is not resolvable here: only the proxy can answer.
        val reply = activity.get().providerUrls.stream(request, provider("http://provider.invalid/v1")).toList().joinToString("")
        assertEquals("via the proxy", reply)
        // Exactly one request went through the proxy.
        assertEquals(1, server.proxiedRequests())
    }

    @Test
    fun localAndPrivateAddressesBypassTheProxy() = runBlocking {
        // The probe to loopback succeeds with no proxied requests, which shows loopback skipped
        // the SOCKS proxy.
        setProxy("socks5://127.0.0.1:1")
        val repo = activity.get().modelProviderRepository
        repo.checkProvider(provider("http://127.0.0.1:${server.port()}/v1"))
        assertEquals(listOf("chat-echo"), (repo.healthStatusesView.value["p"] as HealthStatus.Success).models)
        assertEquals(0, server.proxiedRequests())
        // Bypassed: localhost, .local names, IPv6 loopback, 127/8, 10/8, 172.16/12 and 192.168/16.
        for (host in listOf("localhost", "printer.local", "[::1]", "127.0.0.1", "10.1.2.3", "172.16.4.1", "192.168.1.20")) {
            assertEquals(host, listOf(Proxy.NO_PROXY), selector.select(URI("http://$host/")))
        }
        val proxied = selector.select(URI("http://172.32.0.1/")).single() as Proxy
        assertTrue(proxied.type() == Proxy.Type.SOCKS)
    }
}
