/*
 * The remote chat view model is tested against the stub PcPeer, over WebSocket when connected by
 * address and over UDP when paired by code. newVm builds a view model from a PcLink, a PcUdpClient
 * and a SettingsStore, all on the test scope. connected() and paired() wait until the matching
 * status reaches PcConnected. waitFor idles the main looper between polls so the view model's
 * posted updates run. The tests cover pushed answers, reset commands, restoring history,
 * screenshot trimming, chunked UDP with resend and the local-network report.
 */
package unnamed

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.renrilin.app.MainActivity
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.settings.SettingsStore
import com.renrilin.app.ui.remote.RemoteMessage
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.PcPeer

/** The remote (PC) chat against the stub PC peer, WebSocket and UDP. */
@RunWith(RobolectricTestRunner::class)
class RemoteChatTest {
    /**
     * The stub PC peer accepts the token "tok" and builds the pairing codes the tests use.
     */
    private val peer = PcPeer(0, 0, "tok")
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. stop cancels the scope
     * once the test is done.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val app = RuntimeEnvironment.getApplication()
    private val store = SettingsStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(app.filesDir, "datastore/settings.preferences_pb") },
        SecretCipher(app),
    )

    /**
     * The peer is closed before the scope is cancelled, so both sides stop after each test.
     */
    @After
    fun stop() {
        peer.close()
        scope.cancel()
    }

    private fun newVm() = RemoteChatViewModel(app, PcLink(scope), PcUdpClient(scope), store)

    /**
     * Polls every 20 ms for up to 60 s, idling the main looper each round, and throws with the
     * given label on timeout.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns null when there are no messages yet, which lets the wait conditions use ?. safely.
     */
    private fun RemoteChatViewModel.last() = messages.lastOrNull() as RemoteMessage?

    private fun connected(): RemoteChatViewModel {
        val vm = newVm()
        vm.connect(ConnectionRequest("127.0.0.1", peer.wsPort, "tok"))
        // The label names the peer's reply that marks the link as connected.
        waitFor("hello_ack") { vm.connectionState.value is PcConnected }
        return vm
    }

    private fun paired(): RemoteChatViewModel {
        val vm = newVm()
        vm.handlePairingCode(peer.pairingCode("phone-1"))
        waitFor("punch") { vm.pcStatus.value is PcConnected }
        return vm
    }

    @Test
    fun pairsWithCode() {
        val vm = paired()
        assertEquals("phone-1", vm.pcSession.localId)
        assertTrue(runBlocking { vm.pcSession.connected.first() })
    }

    @Test
    fun badPairingCodeIsRefused() {
        val vm = newVm()
        vm.handlePairingCode("not a code")
        // An invalid code is refused synchronously, so the error can be read without waiting.
        assertTrue((vm.pcStatus.value as PairingError).message.startsWith("配对码无效"))
    }

    @Test
    fun connectsAndTheNextStartConnectsAgain() {
        val vm = connected()
        assertTrue(runBlocking { vm.remoteClient.connected.first() })
        // The server config is saved asynchronously, so the test waits until the stored port
        // matches the peer.
        waitFor("saved server") { runBlocking { store.serverConfig.first() }?.port == peer.wsPort }
        scope.cancel() // frees the settings file for the app's own store
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Starting the app again connects from the saved config without any input.
        waitFor("connected at start") { activity.remoteChatViewModel.connectionState.value is PcConnected }
    }

    @Test
    fun wrongTokenIsRefused() {
        // A bare PcLink, with no view model, sees the token refusal as ConnectionFailed.
        val wrong = PcLink(scope)
        wrong.connect("127.0.0.1", "nope", peer.wsPort)
        waitFor("refusal") { wrong.status.value is ConnectionFailed }
        assertEquals("token 校验失败", (wrong.status.value as ConnectionFailed).message)
    }

    @Test
    fun chatGetsPushedAnswer() {
        val vm = connected()
        // The input is trimmed, and the PC's answer names round 1.
        vm.sendUserInput(" 你好 ")
        waitFor("answer") { vm.last()?.streaming == false && vm.last()?.role == "assistant" }
        assertEquals(listOf("你好", "PC 收到（第 1 轮）：你好"), vm.messages.map { (it as RemoteMessage).text })
    }

    @Test
    fun newAndClearReset() {
        val vm = connected()
        vm.sendUserInput("a")
        waitFor("answer") { vm.last()?.text?.endsWith("：a") == true }
        // Each command empties the list at once. The reset reply then arrives as the only message.
        for (command in listOf("/new", "/clear")) {
            vm.sendUserInput(command)
            assertTrue(vm.messages.isEmpty())
            waitFor("reset answer") { vm.last()?.text == "新会话已开始" }
            assertEquals(1, vm.messages.size)
        }
        // After a reset the round count starts again at 1.
        vm.sendUserInput("b")
        waitFor("answer") { vm.last()?.text == "PC 收到（第 1 轮）：b" }
    }

    @Test
    fun restoresLast200MessagesAfterRestart() {
        val vm = newVm()
        // 210 user messages plus one streaming reply make 211. Keeping the last 200 drops the
        // first 11, so the oldest kept message is "m11".
        repeat(210) { vm.appendMessage(RemoteMessage("user", "m$it", false)) }
        vm.appendMessage(RemoteMessage("assistant", "", true))
        // Saving is asynchronous, and a failed read counts as not yet saved.
        waitFor("save") { runCatching { ChatHistoryStore(app).loadHistory().lastOrNull()?.streaming == true }.getOrDefault(false) }
        val restored = newVm().messages.map { it as RemoteMessage }
        assertEquals(200, restored.size)
        assertEquals("m11", restored.first().text)
        // A reply that was still streaming is restored as the interrupted marker, with streaming
        // off.
        assertEquals("…（上次会话中断）", restored.last().text)
        assertFalse(restored.last().streaming)
    }

    @Test
    fun pushedScreenshotIsSavedAndOldOnesTrimmed() {
        val dir = File(app.cacheDir, "remote_screen").apply { mkdirs() }
        // The files get increasing modification times, so old_0 is the oldest.
        repeat(25) { File(dir, "old_$it.jpg").apply { writeText("x"); setLastModified(1_000_000L + it) } }
        val vm = connected()
        vm.sendUserInput("/screen")
        waitFor("screenshot") { vm.messages.any { (it as RemoteMessage).role == "screen" } }
        // The screen message's text is the path of the saved file.
        val shot = File(vm.messages.map { it as RemoteMessage }.first { it.role == "screen" }.text)
        assertEquals(dir, shot.parentFile)
        assertEquals(0xFF.toByte(), shot.readBytes()[0])
        val left = dir.list()!!.toSet()
        // With 25 old files plus the new shot there are 26. Keeping 20 removes the 6 oldest, old_0
        // to old_5, so old_6 stays.
        assertEquals(20, left.size)
        assertTrue(shot.name in left)
        assertFalse("old_5.jpg" in left)
        assertTrue("old_6.jpg" in left)
    }

    @Test
    fun longUdpMessageGoesInAcknowledgedChunks() {
        val vm = paired()
        // 1500 three-byte UTF-8 characters make 4500 bytes, which the peer receives as 4 chunks.
        val text = "长".repeat(1500)
        vm.sendUserInput(text)
        waitFor("answer over udp") { vm.last()?.text == "PC 收到（第 1 轮）：$text" }
        assertEquals(listOf(text), peer.chats)
        assertEquals(4, peer.chunksReceived.get())
        // pendingBytes falls to 0 only once every chunk has been acknowledged.
        waitFor("all acknowledged") { vm.pcSession.pendingBytes.get() == 0L }
    }

    @Test
    fun lostUdpChunkIsResent() {
        val vm = paired()
        // The peer discards one chunk once, so it receives 5: the 4 chunks plus the resent one.
        peer.dropOnce.add(1)
        vm.sendUserInput("丢".repeat(1500))
        waitFor("answer over udp") { vm.last()?.text?.startsWith("PC 收到（第 1 轮）") == true }
        assertEquals(5, peer.chunksReceived.get())
    }

    @Test
    fun localNetworkStateIsReported() {
        val vm = newVm()
        // Creating the view model alone is enough to get the report posted to error.
        waitFor("report") { vm.error.value is LocalNetworkState }
        // SDK 35 has no local-network app-op, so the permission state is unknown there.
        assertEquals(null, (vm.error.value as LocalNetworkState).blocked)
    }
}
