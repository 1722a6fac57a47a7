package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** States of the PC link (WebSocket, PcLink) and of the UDP session (PcUdpClient). */
sealed class ConnectionState {
    /** The UDP session before and while it punches. */
    object Punching : ConnectionState()
}

/** Not connected. */
class Disconnected private constructor() : ConnectionState() {
    companion object {
        @JvmField val INSTANCE = Disconnected()
    }
}

/** Connecting to [url]. */
data class Connecting(@JvmField val url: String) : ConnectionState()

/** The link failed or the PC refused it. */
data class ConnectionFailed(@JvmField val message: String) : ConnectionState()

/** The PC accepted the link (hello_ack) or the hole punch went through. */
object PcConnected : ConnectionState()

/** Pairing is under way. */
data class PairingProgress(@JvmField val message: String) : ConnectionState()

/** The pairing code was refused or the punch failed. */
data class PairingError(@JvmField val message: String) : ConnectionState()

/** Whether the state is [PcConnected], as it changes. */
fun connectedFlow(state: StateFlow<ConnectionState>): Flow<Boolean> = state.map { it is PcConnected }
