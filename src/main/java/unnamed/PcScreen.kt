/*
 * Draws the PC tab from a RemoteChatViewModel: status lines for the link and for pairing, address,
 * port, token and pairing-code fields with their buttons, an optional camera scan, a
 * troubleshooting panel, then the remote messages and a send field. Remembered snapshot states
 * hold the field texts, the scanning flag, the last local-network state and the failure text the
 * user closed. The buttons hand these values to connect, handlePairingCode and sendUserInput.
 */
package unnamed

import android.content.Context
import com.renrilin.app.ui.remote.RemoteMessage

/**
 * The PC tab (the main screen's remoteChat route): the PC link's and the P2P pairing's state, pairing by
 * scanning the PC's QR code (CameraPreviewKt's camera permission dialog and preview) or a pasted code, connecting the
 * link to the PC's address, port and token, the connection-failure
 * troubleshooting panel (ComposableLambdaGroup 12) with the local-network permission state, and the remote chat:
 * its messages and an input that sends to the PC.
 */
object PcScreen {
    /**
     * Keyed by the text's hash code, so each label string gets its own composable lambda key.
     */
    private fun label(text: String) = ComposableLambda(text.hashCode(), { _: Any?, composer: Any?, _: Any? ->
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    })

    private fun text(text: String, composer: Composer) =
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)

    private fun field(state: SnapshotMutableStateImpl, name: String, composer: Composer) =
        TextFields.outlinedField(state.value as String, { it: Any? -> state.value = it }, null, true, null, null, label(name), null, null,
            false, null, null, null, false, 4, 1, null, null, composer, 0, 0, 0)

    /**
     * Anything that matches no branch, null included, reads as not connected.
     */
    private fun describe(state: Any?): String = when (state) {
        is PcConnected -> "已连接"
        is PairingProgress -> state.message
        is PairingError -> state.message
        is ConnectionFailed -> state.message
        is Connecting -> "连接中：" + state.url
        else -> "未连接"
    }

    @JvmStatic
    fun content(vm: RemoteChatViewModel, composer: Composer) {
        val link = ComposeHelpers.collectAsState(vm.connectionState, composer)
        val pairing = ComposeHelpers.collectAsState(vm.pcStatus, composer)
        val error = ComposeHelpers.collectAsState(vm.error, composer)
        // These remember calls run in the same order on every composition, which is how each one
        // keeps its state; reordering them would swap states.
        val scanning = SettingsScreens.remember(composer) { SnapshotMutableStateImpl(false) }
        // Holds the last LocalNetworkState posted on the error flow, so its blocked flag survives
        // after the error turns into text.
        val network = SettingsScreens.remember(composer) { SnapshotMutableStateImpl(null) }
        val closed = SettingsScreens.remember(composer) { SnapshotMutableStateImpl(null) }
        val input = SettingsScreens.remember(composer) { SnapshotMutableStateImpl("") }
        val (host, port, token, code) = List(4) { SettingsScreens.remember(composer) { SnapshotMutableStateImpl("") } }
        (error.value as? LocalNetworkState)?.let { network.value = it }
        text("PC 连接：" + describe(link.value), composer)
        text("P2P 配对：" + describe(pairing.value), composer)
        field(host, "PC 地址", composer)
        field(port, "端口", composer)
        field(token, "Token", composer)
        // Does nothing unless the port parses as an Int and the host is not blank, so port "80a"
        // is ignored. Clearing closed lets any later failure open the panel.
        val onConnect = ResultProvider {
            (port.value as String).toIntOrNull()?.takeIf { (host.value as String).isNotBlank() }?.let {
                closed.value = null
                vm.connect(ConnectionRequest(host.value as String, it, token.value as String))
            }
        }
        Buttons.textButton(onConnect, null, true, null, null, null, null, null, label("连接"), composer, 0, 510)
        Buttons.textButton(ResultProvider { scanning.value = true }, null, true, null, null, null, null, null, label("扫码配对"), composer, 0, 510)
        field(code, "配对码", composer)
        Buttons.textButton(ResultProvider { closed.value = null; vm.handlePairingCode(code.value as String) }, null, true, null, null, null, null, null, label("粘贴配对"), composer, 0, 510)
        composer.startReplaceGroup(301)
        if (scanning.value == true) {
            // A scanned code stops scanning and takes the same pairing path as a pasted one.
            val onScanned = { code: Any? ->
                scanning.value = false
                closed.value = null
                vm.handlePairingCode(code as String)
            }
            CameraPreviewKt.RequestCameraPermission(onScanned, ResultProvider { scanning.value = false }, composer, 0)
        }
        composer.endGroup()
        // A link error (posted as text) or a failed pairing opens the troubleshooting panel until it is closed; each new attempt may open it again.
        val failure = error.value as? String ?: (pairing.value as? PairingError)?.message
        composer.startReplaceGroup(302)
        // The comparison is by text: a later failure with exactly the closed message stays hidden
        // until a new attempt clears closed.
        if (failure != null && failure != closed.value) {
            // Null while no LocalNetworkState has been seen.
            val blocked = (network.value as LocalNetworkState?)?.blocked
            val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as Context
            ComposableLambdaGroup(LocalNetworkState(failure, blocked), context, ResultProvider { closed.value = failure }, 12).apply(composer, 0)
        }
        composer.endGroup()
        vm.messages.version()
        // Iterates over a copy of the messages, each in a group keyed 400 plus its index.
        for ((index, message) in ArrayList(vm.messages).withIndex()) {
            composer.startReplaceGroup(400 + index)
            val item = message as RemoteMessage
            // Any role other than user is shown as coming from the PC.
            text((if (item.role == "user") "我：" else "PC：") + item.text, composer)
            composer.endGroup()
        }
        field(input, "发给 PC", composer)
        val onSend = ResultProvider {
            vm.sendUserInput(input.value as String)
            input.value = ""
        }
        Buttons.textButton(onSend, null, true, null, null, null, null, null, label("发送"), composer, 0, 510)
    }
}
