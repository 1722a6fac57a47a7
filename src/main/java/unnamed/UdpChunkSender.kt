/*
 * Sends one message to the client's remote address as numbered UDP chunks. The message is encoded
 * to JSON bytes and registered in the client's pending map before any datagram goes out. Each
 * chunk of at most 1200 bytes gets a text header, and the sender pauses briefly between bursts.
 */
package unnamed

import android.util.Log
import java.net.DatagramPacket
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlin.math.min

internal class UdpChunkSender(private val client: PcUdpClient, private val message: UdpMessage) {

    suspend fun send() {
        val socket = client.getOrCreateSocket()
        // With no remote address it returns before anything is added to the pending map.
        val remoteAddress = client.remoteAddress ?: return

        val created = System.currentTimeMillis()
        val messageId = "m-${created}-${Random.nextInt(9999)}"
        val payloadBytes = Json.encodeToString(UdpMessage.serializer(), message).toByteArray()
        // Ceiling division. For example, 2500 bytes gives (2500 + 1199) / 1200 = 3 chunks:
        // 0..1199, 1200..2399 and 2400..2499. The next line turns a count of zero into one.
        val chunkCount = (payloadBytes.size + 1200 - 1) / 1200
        val expectedMsgChunks = max(1, chunkCount)

        val pending = client.pendingMessages
        // Evicts the pending message with the oldest createdAt until the new payload fits under 8
        // MiB in total, or nothing is left to evict.
        while (pending.isNotEmpty() && client.pendingBytes.get() + payloadBytes.size > 8_388_608L) {
            val oldestKey = pending.entries.minByOrNull { it.value.createdAt }?.key ?: break
            Log.w("PcUdp", "pending bytes limit reached, evict oldest msg $oldestKey")
            client.discardPending(oldestKey)
        }
        val newPending = PendingMessage(expectedMsgChunks, payloadBytes.size, payloadBytes)
        client.pendingBytes.addAndGet(payloadBytes.size.toLong())
        pending[messageId] = newPending

        var loopIndex = 0
        for (idx in 0 until expectedMsgChunks) {
            // Chunk indexes already present in received are skipped.
            if (newPending.received.containsKey(idx)) {
                continue
            }
            val start = idx * 1200
            val end = min(payloadBytes.size, start + 1200)

            // The header reads MSG|localId|messageId|idx/total|, and the raw chunk bytes follow
            // it.
            val header = StringBuilder().append("MSG|").append(client.localId).append("|").append(messageId).append("|").append(idx)
                .append("/").append(expectedMsgChunks).append("|").toString().toByteArray()
            val chunkBytes = payloadBytes.copyOfRange(start, end)
            val packet = header + chunkBytes
            val datagram = DatagramPacket(packet, packet.size, remoteAddress)
            try {
                socket.send(datagram)
            } catch (e: Throwable) {
            }
            // Pause briefly every 64 packets.
            ++loopIndex
            // After every 64th datagram the coroutine suspends for 3 ms.
            if (loopIndex % 64 == 0) {
                delay(3L)
            }
        }

        newPending.lastSentAt = System.currentTimeMillis()
    }

}
