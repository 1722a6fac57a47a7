package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.renrilin.app.ui.remote.RemoteMessage
import java.net.Inet4Address
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Reports this device's local address and the local-network permission state (kind 0). */
class LocalAddressTask(
    private val vm: RemoteChatViewModel,
    private val application: Application,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val ip = runCatching {
            manager?.getLinkProperties(manager.activeNetwork)?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address }?.address?.hostAddress
        }.getOrNull()
        vm.updateLocalNetworkStatus(ip)
    }
}

/**
 * The remote chat's jobs: 0 shows the PC link's push events, 1 the UDP session's, 2 connects to
 * the saved PC server, 3 posts link errors (cleared once it connects), 4 saves the messages shortly
 * after they change.
 */
class ViewModelTask(private val vm: RemoteChatViewModel, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> vm.remoteClient.pushQueueView.collect { vm.handleStreamEvent(it) }
            1 -> vm.pcSession.pushQueueView.collect { vm.handleStreamEvent(it) }
            2 -> {
                val config = vm.settingsStore.serverConfig.first()
                if (config != null && config.enabled) vm.connect(ConnectionRequest(config.host, config.port, config.token))
            }
            3 -> vm.remoteClient.statusView.collect {
                if (it is ConnectionFailed) vm.mutableError.value = it.message
                // A connected link clears its error text (the local-network state posted there stays).
                if (it is PcConnected && vm.mutableError.value is String) vm.mutableError.value = null
            }
            else -> {
                delay(300L)
                @Suppress("UNCHECKED_CAST")
                val snapshot = ArrayList(vm.messages) as List<RemoteMessage>
                withContext(Dispatchers.IO) { vm.chatHistory.saveHistory(snapshot) }
            }
        }
    }
}

/** Saves where the PC link connects, so the next start connects there again. */
class ConnectTask(
    private val vm: RemoteChatViewModel,
    private val request: ConnectionRequest,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.settingsStore.saveServerConfig(ServerConfig(request.port, request.host, request.token, true))
    }
}

/** Kind 23: punches to the PC's endpoints from the pairing code and posts the outcome. */
class PunchHoleTask(
    private val client: PcUdpClient,
    private val pub: InetSocketAddress,
    private val lan: InetSocketAddress?,
    unused: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val punched = client.punchHole(lan ?: pub, pub)
        client.stateFlow.value = if (punched) PcConnected else PairingError("P2P 打洞失败，请确认 PC 端在线后重试")
    }
}
