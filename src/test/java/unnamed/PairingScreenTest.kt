/*
 * The PC tab of MainActivity is driven through its composed tree: typing into labelled fields,
 * clicking nodes found by their text, and waiting on status lines. Each test builds and sets up a
 * fresh activity, and stop tears it down along with the stub PcPeer. shown() idles the main looper
 * before reading the composer's tree, so it reflects every pending update. until repeats that
 * until a condition holds or 60 s pass. A restart is simulated by destroying the controller and
 * building a new one, and the activity and view-model getters then follow it.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.renrilin.app.MainActivity
import com.renrilin.app.domain.model.AiProvider
import com.renrilin.app.domain.model.ModelInfo
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.PcPeer

/** The PC tab of the main screen: connecting by address and token, pairing by scanned or pasted code, the camera permission, the troubleshooting panel, the chat with the PC. */
@RunWith(RobolectricTestRunner::class)
class PairingScreenTest {
    private val peer = PcPeer(0, 0, "tok")
    /**
     * This is a var because two tests replace it to simulate a relaunch, and stop then ends
     * whichever activity is current.
     */
    private var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Both are getters, not stored values, so after a relaunch they return the new activity and
     * its view model.
     */
    private val activity get() = controller.get()
    private val vm get() = activity.remoteChatViewModel

    @After
    fun stop() {
        // After a relaunch the old controller is already destroyed, so this only ends the new one.
        controller.pause().stop().destroy()
        peer.close()
    }

    private fun shown(): Shown {
        // Idling first applies pending recompositions, so the returned tree matches the current
        // state. The activity must already have composed.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.composer!!.shown
    }

    /**
     * until polls like shown(): every 20 ms it idles the main looper, and it throws
     * IllegalStateException after 60 s.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun pcTab(): Shown {
        (shown().find("chat")!!.style as NavigationController).navigate("remoteChat")
        return shown()
    }

    /**
     * Each call re-reads the tree, so the label must be shown at that moment.
     */
    private fun type(label: String, value: String) = shown().find(label)!!.type(value)

    /**
     * Always targets loopback, where the stub peer listens, then presses the connect button.
     */
    private fun connectTo(port: Int, token: String) {
        type("PC 地址", "127.0.0.1")
        type("端口", port.toString())
        type("Token", token)
        shown().find("连接")!!.click()
    }

    @Test
    fun pcTabComposesThePairingScreen() {
        val screen = pcTab()
        // Only one route node is composed, the remote chat one.
        assertEquals(listOf("remoteChat"), screen.all().filter { it.kind == "route" }.map { it.text })
        // A fresh tab shows both status lines as not connected, plus the scan-pairing and send
        // buttons.
        assertTrue(screen.texts().containsAll(listOf("PC 连接：未连接", "P2P 配对：未连接", "扫码配对", "发送")))
    }

    @Test
    fun cameraPermissionIsAskedForAndARefusalIsShown() {
        // Without the camera permission, scanning first asks for it. shown() lets the request be
        // issued before it is read.
        pcTab().find("扫码配对")!!.click()
        shown()
        val request = shadowOf(activity).lastRequestedPermission
        // The request is for the camera alone.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // A refusal opens a dialog with the rationale, a grant button and a cancel button.
        // Cancelling closes it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = shown()
        assertTrue(dialog.texts().containsAll(listOf("扫码配对", "需要相机权限来扫描 PC 屏幕上的配对二维码。", "授予相机权限", "取消")))
        dialog.find("取消")!!.click()
        assertNull(shown().find("授予相机权限"))
    }

    @Test
    fun scannedCodePairsWithThePc() {
        // With the permission granted up front, the scanner opens without the dialog.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The platform starts ML Kit's provider once a process; Robolectric leaves it to the test.
        runCatching { Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.renrilin.app.mlkitinitprovider") }
        pcTab().find("扫码配对")!!.click()
        assertNotNull(shown().find("对准 PC 屏幕上的配对二维码"))
        // No frames come here: the bound analysis use case's analyzer hands on the decoded text, as ML Kit's scanner does.
        val bound = ProcessCameraProvider::class.java.getDeclaredField("bound").apply { isAccessible = true }
            .get(ProcessCameraProvider.getInstance(activity).get()) as List<*>
        // Exactly one ImageAnalysis is expected, and its private analyzer field holds the
        // BarcodeAnalyzer.
        val analysis = bound.single { it is androidx.camera.core.ImageAnalysis }!!
        val analyzer = analysis.javaClass.getDeclaredField("analyzer").apply { isAccessible = true }.get(analysis) as BarcodeAnalyzer
        // The decoded text is handed to onResult directly, as the scanner would after a frame.
        analyzer.onResult.invoke(peer.pairingCode("phone-1"))
        until("paired") { shown().texts().contains("P2P 配对：已连接") }
        assertEquals("phone-1", vm.pcSession.localId)
        // The scan overlay closes once pairing succeeds.
        assertNull(shown().find("对准 PC 屏幕上的配对二维码"))
    }

    @Test
    fun pastedCodePairsWithThePc() {
        pcTab()
        // A code pasted into the field pairs the same way a scanned one does.
        type("配对码", peer.pairingCode("phone-2"))
        shown().find("粘贴配对")!!.click()
        until("paired") { shown().texts().contains("P2P 配对：已连接") }
        assertEquals("phone-2", vm.pcSession.localId)
    }

    @Test
    fun addressPortAndTokenConnectTheLink() {
        pcTab()
        // The wrong token first shows the token failure. The right one then connects from the same
        // screen.
        connectTo(peer.wsPort, "nope")
        until("refusal") { shown().texts().contains("PC 连接：token 校验失败") }
        connectTo(peer.wsPort, "tok")
        until("connected") { shown().texts().contains("PC 连接：已连接") }
    }

    @Test
    fun anEmptyAddressConnectsNothingAndTheNextLaunchStarts() {
        pcTab()
        type("端口", peer.wsPort.toString())
        type("Token", "tok")
        shown().find("连接")!!.click()
        assertTrue(shown().texts().contains("PC 连接：未连接"))
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(pcTab().texts().contains("PC 连接：未连接"))
    }

    @Test
    fun anInvalidCodeAfterAClosedLinkErrorOpensThePanel() {
        pcTab()
        // Binding port 0 takes a free port, and closing the socket leaves it with no listener, so
        // the connection fails and the troubleshooting panel opens.
        connectTo(ServerSocket(0).use { it.localPort }, "tok")
        until("failure panel") { shown().find("连接失败排查") != null }
        // The panel is closed before reconnecting. Otherwise the later invalid-code panel couldn't
        // be told apart from this one.
        shown().find("关闭")!!.click()
        connectTo(peer.wsPort, "tok")
        until("connected") { shown().texts().contains("PC 连接：已连接") }
        type("配对码", "not a code")
        shown().find("粘贴配对")!!.click()
        assertTrue(shown().texts().contains("失败原因：配对码无效，请确认扫描/粘贴的是 PC 端显示的配对码 A"))
        // Closed, and the same failure again: a new attempt opens it again.
        shown().find("关闭")!!.click()
        // Repeating the same failure after closing the panel must open it again, not stay hidden.
        shown().find("粘贴配对")!!.click()
        assertTrue(shown().texts().contains("失败原因：配对码无效，请确认扫描/粘贴的是 PC 端显示的配对码 A"))
    }

    @Test
    fun failurePanelShowsTheLocalNetworkStateAndOpensTheSettings() {
        pcTab()
        // What the view model posts where the system reports the local-network access as denied.
        vm.mutableError.value = LocalNetworkState("192.168.1.5", true)
        val closedPort = ServerSocket(0).use { it.localPort }
        vm.connect(ConnectionRequest("127.0.0.1", closedPort, "tok"))
        until("failure panel") { shown().find("连接失败排查") != null }
        val panel = shown()
        // The prefix "失败原因：" is 5 characters, so a length above 5 means a non-empty reason follows
        // it.
        assertTrue(panel.texts().any { it.startsWith("失败原因：") && it.length > 5 })
        assertTrue(panel.texts().any { it.startsWith("⚠️ 检测到系统未允许「本地网络访问」") })
        panel.find("打开设置")!!.click()
        // Open settings starts the app-details settings screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity.application).nextStartedActivity.action)
        shown().find("关闭")!!.click()
        assertNull(shown().find("连接失败排查"))
    }

    @Test
    fun inputSendsToThePc() {
        pcTab()
        vm.connect(ConnectionRequest("127.0.0.1", peer.wsPort, "tok"))
        until("connected") { shown().texts().contains("PC 连接：已连接") }
        // The PC's echo names round 1, and the sent line is shown with the user's prefix.
        shown().find("发给 PC")!!.type("你好")
        shown().find("发送")!!.click()
        until("answer") { shown().texts().contains("PC：PC 收到（第 1 轮）：你好") }
        assertTrue(shown().texts().contains("我：你好"))
    }

    @Test
    fun linesSentJustBeforeLeavingComeBackAfterARestart() {
        pcTab()
        vm.connect(ConnectionRequest("127.0.0.1", peer.wsPort, "tok"))
        until("connected") { shown().texts().contains("PC 连接：已连接") }
        type("发给 PC", "再见")
        shown().find("发送")!!.click()
        // The activity is destroyed right after sending, without waiting for the PC's reply.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The PC's answer may or may not have arrived before leaving; the line sent is back either way.
        assertTrue(pcTab().texts().contains("我：再见"))
    }

    @Test
    fun chatInputBarHasTheAttachAndMicButtons() {
        // A provider with one model is saved and selected. The attach button appears only once the
        // screen sees that selection, which is why until waits for it.
        runBlocking {
            val models = listOf(ModelInfo("vision-1", "Vision", true, true, "chat"))
            activity.settingsStore.saveProviders(listOf(AiProvider("v", "V", "http://127.0.0.1:1/v1", "k", models, false, true, true, "")))
            activity.settingsStore.selectModel("v", "vision-1")
        }
        until("attach button") { shown().find("添加图片") != null }
        shown().find("语音输入")!!.click()
        // The mic button requests only RECORD_AUDIO.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shown().find("添加图片")!!.click()
        // The attach button starts an ACTION_GET_CONTENT picker for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
