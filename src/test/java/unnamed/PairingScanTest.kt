/*
 * QR pairing is driven from the camera frame through to a paired PC session, and the camera
 * effect's binding and release are checked too. A dynamic-proxy scanner stands in for ML Kit's
 * decoder and hands each frame's decoded text to a BarcodeAnalyzer. The analyzer's callback feeds
 * the text to a RemoteChatViewModel built on the test's scope and store. waitFor idles the main
 * looper while the PcPeer answers over the network. Every test shares the peer and the scope, and
 * both are closed after it.
 */
package unnamed

import android.graphics.ImageFormat
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.renrilin.app.data.remote.PcLink
import com.renrilin.app.data.settings.SettingsStore
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.PcPeer

/** QR pairing from the camera frame on: ML Kit's decoder can't run here, so a scanner hands on the decoded text. */
@RunWith(RobolectricTestRunner::class)
class PairingScanTest {
    /**
     * The stub PC peer accepts the token "tok". pairingCode builds codes it will pair with.
     */
    private val peer = PcPeer(0, 0, "tok")
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. stop cancels the scope,
     * ending the link, UDP client and DataStore coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The settings DataStore lives in a file under the app's files directory and is owned by the
     * test scope.
     */
    private val store = SettingsStore(
        PreferenceDataStoreFactory.create(scope = scope) { File(app.filesDir, "datastore/settings.preferences_pb") },
        SecretCipher(app),
    )

    init {
        // The platform starts the manifest's providers (ML Kit's among them) once a process; Robolectric leaves it to the
        // test (it throws once ML Kit is up, as another test may have started it).
        runCatching { Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.renrilin.app.mlkitinitprovider") }
    }

    @After
    fun stop() {
        // The peer is closed before the scope is cancelled, so both the network side and the app
        // side stop after each test.
        peer.close()
        scope.cancel()
    }

    /** The scanner as ML Kit gives it, decoding every frame to text. */
    private fun scannerOf(text: String): BarcodeScanner {
        // Every BarcodeSource call except getRawValue answers null, so only the raw text is
        // readable from the Barcode.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            if (m.name == "getRawValue") text else null
        } as BarcodeSource
        // process returns an already completed Task holding one Barcode. The analyzer's listener
        // can then run without ML Kit's decoder.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeScanner::class.java)) { _, m, _ ->
            if (m.name == "process") Tasks.forResult(listOf(Barcode(source))) else null
        } as BarcodeScanner
    }

    /** A camera frame (YUV, upright). */
    private class Frame : ImageProxy, ImageInfo {
        /**
         * close sets this flag, and the test checks it to see that the analyzer hands every frame
         * back.
         */
        var closed = false
        /**
         * A 640×480 YUV_420_888 image of zeroed planes. Pixel content doesn't matter because the
         * proxy scanner ignores it.
         */
        private val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            // Every call allocates three fresh planes, each with a 640*480 buffer.
            override fun getPlanes(): Array<Plane> = Array(3) {
                object : Plane() {
                    override fun getRowStride() = 640
                    override fun getPixelStride() = 1
                    override fun getBuffer(): ByteBuffer = ByteBuffer.allocate(640 * 480)
                }
            }
            override fun close() {}
        }

        override fun getImage() = image
        /**
         * The frame serves as its own ImageInfo, with rotation 0, which is why it implements both
         * interfaces.
         */
        override fun getImageInfo() = this
        override fun getRotationDegrees() = 0
        override fun close() {
            closed = true
        }
    }

    /**
     * Polls every 20 ms for up to 60 s. Each round idles the main looper so posted state updates
     * run. On timeout, check throws IllegalStateException naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun scannedPairingCodePairsWithThePc() {
        val vm = RemoteChatViewModel(app, PcLink(scope), PcUdpClient(scope), store)
        val codes = mutableListOf<String>()
        // The callback records each code it is given and passes it on to the view model. The
        // AtomicBoolean is passed as it stands.
        val analyzer = BarcodeAnalyzer(scannerOf(peer.pairingCode("phone-1")), AtomicBoolean(false), app, { it: Any? ->
            codes += it as String
            vm.handlePairingCode(it)
        })
        val first = Frame()
        val second = Frame()
        analyzer.analyze(first)
        analyzer.analyze(second)
        // Pairing is complete once pcStatus reaches PcConnected, which takes the peer's punch
        // reply.
        waitFor("punch") { vm.pcStatus.value is PcConnected }
        // The session's local id is the name put into the pairing code.
        assertEquals("phone-1", vm.pcSession.localId)
        // Only the first code is handed on; every frame goes back to the camera.
        assertEquals(1, codes.size)
        assertTrue(first.closed && second.closed)
    }

    @Test
    fun cameraEffectBindsTheBackCameraForScanningAndLetsGo() {
        // The effect fills this list with the use cases it binds and empties it on dispose.
        val useCases = java.util.Collections.synchronizedList(ArrayList<Any>())
        val scanner = java.util.concurrent.atomic.AtomicReference<Any?>(null)
        val previewFailed = SnapshotMutableStateImpl(false)
        val effect = CameraBindEffect(app, scanner, java.util.concurrent.Executors.newSingleThreadExecutor(), TestLifecycleOwner(), useCases,
            AtomicBoolean(false), { _: Any? -> }, previewFailed, androidx.camera.view.PreviewView(app))
        // Invoking the effect binds the camera and returns the result whose dispose releases it.
        // Idling runs the binding posted to the main looper.
        val result = effect.invoke(androidx.compose.runtime.DisposableEffectScope())
        shadowOf(Looper.getMainLooper()).idle()
        // Preview is bound first, then ImageAnalysis, and nothing else.
        assertEquals(listOf(Preview::class.java, ImageAnalysis::class.java), useCases.map { it.javaClass })
        assertEquals(false, previewFailed.value)
        assertTrue(scanner.get() is BarcodeScanner)
        // Disposing unbinds both use cases and drops the scanner reference.
        result.dispose()
        assertTrue(useCases.isEmpty() && scanner.get() == null)
    }

    private class TestLifecycleOwner : androidx.lifecycle.LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread checks. Nothing moves this lifecycle
         * out of INITIALIZED.
         */
        override val lifecycle = androidx.lifecycle.LifecycleRegistry.createUnsafe(this)
    }
}
