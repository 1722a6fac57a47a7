/*
 * Runs a UDP link to a PC peer over one shared socket. punchHole starts a receive loop and sends
 * punch packets until a PUNCH_OK from one of two given addresses fixes remoteAddress, then starts
 * retransmitLoop. sendChat only registers outgoing JSON in pendingMessages; retransmitLoop
 * actually sends its 1200-byte chunks and resends them until onAck sees every chunk acknowledged
 * or the entry expires. Incoming MSG chunks pass through onChunk, which acknowledges, reassembles
 * and hands whole messages to dispatchMessage. Both loops run only while running is true, so
 * nothing is sent before a successful punch, and reset stops both and drops queued state.
 */
package unnamed

import android.util.Log
import com.renrilin.app.data.remote.PcPushPayload
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.DatagramPacket
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * APK 与 PC 之间的 UDP 链路：打洞、分片可靠传输、事件推送与 invoke 回执。
 *
 * - 打洞：每轮把 `PUNCH|<localId>` 同时发给两个地址，约 8 秒内未打通则失败；
 *   打通后向对端连发 5 次 `PUNCH_OK|<localId>`。
 * - 可靠传输：消息按 1200 字节分片，以 `MSG|<localId>|<id>|<i>/<total>|` 为头发送，
 *   未确认的分片由 [retransmitLoop] 补发。
 */
class PcUdpClient(@JvmField val scope: CoroutineScope) {

  /**
   * Read at send time as the sender id in every PUNCH, PUNCH_OK and MSG header, so a change
   * applies from the next packet.
   */
  @JvmField @Volatile var localId: String = ""

  @Volatile private var socket: java.net.DatagramSocket? = null
  /**
   * Set by the receive loop on PUNCH_OK and read by retransmitLoop, which sends nothing while it
   * is null.
   */
  @Volatile internal var remoteAddress: java.net.SocketAddress? = null
  /**
   * Both the receive loop and retransmitLoop test this flag on each pass; clearing it ends both.
   */
  @Volatile private var running = false
  private var punchJob: Job? = null
  private var retransmitJob: Job? = null
  @JvmField var keepAliveJob: Job? = null
  @Volatile private var punched = false

  @JvmField val stateFlow = MutableStateFlow<ConnectionState>(ConnectionState.Punching)
  val connectionStateFlow: StateFlow<ConnectionState> = stateFlow
  val connected: Flow<Boolean> = connectedFlow(stateFlow)

  private val pushQueue = MutableSharedFlow<PcPushPayload>(extraBufferCapacity = 64)
  val pushQueueView: SharedFlow<PcPushPayload> = pushQueue

  /**
   * Keyed by message id; an entry leaves only through discardPending (all chunks acknowledged or
   * 60 s old) or reset.
   */
  internal val pendingMessages = ConcurrentHashMap<String, PendingMessage>()
  private val pendingInvokes = ConcurrentHashMap<String, CompletableDeferred<JsonObject>>()
  /**
   * Running sum of the byteCount of every entry in pendingMessages: sendChat adds, discardPending
   * subtracts, reset zeroes.
   */
  @JvmField val pendingBytes = java.util.concurrent.atomic.AtomicLong(0L)
  /**
   * Message id to chunk index to chunk payload, for messages still being reassembled.
   */
  private val incoming = ConcurrentHashMap<String, ConcurrentHashMap<Int, ByteArray>>()
  private val doneIncoming = ConcurrentHashMap.newKeySet<String>()

  /**
   * 处理 PC 发来的 JSON 消息：`push` 事件进入推送队列，`invoke-result` 完成对应的等待方。
   */
  fun dispatchMessage(msg: JsonObject) {
    // A message with no string kind is ignored; a missing or non-object payload becomes empty, so
    // such a push is then dropped for lack of a type.
    val kind = msg["kind"]?.jsonPrimitive?.contentOrNull ?: return
    val payload = msg["payload"] as? JsonObject ?: JsonObject(emptyMap())
    if (kind == "push") {
      val type = payload["type"]?.jsonPrimitive?.contentOrNull ?: return
      val data = payload["data"]?.jsonPrimitive?.contentOrNull ?: ""
      val session = payload["session"]?.jsonPrimitive?.contentOrNull ?: "default"
      val event = PcPushPayload(7, session, type, data)
      // tryEmit never suspends the receive loop; it fails only when the 64 extra buffer slots are
      // full because subscribers lag.
      if (!pushQueue.tryEmit(event)) {
        Log.w("PcUdp", "push buffer full, event dropped: $type")
        return
      }
    } else if (kind == "invoke-result") {
      val id = msg["id"]?.jsonPrimitive?.contentOrNull ?: return
      // Removing before completing means each id completes at most once; an unknown id is ignored.
      val deferred = pendingInvokes.remove(id)
      if (deferred != null && deferred.isActive) {
        deferred.complete(payload)
      }
    }
  }

  /**
   * 打洞：每 150ms 把 `PUNCH|<localId>` 同时发给 [lanAddress] 和 [publicAddress]，
   * 直到收包循环锁定对端、被停止或 8 秒超时。
   */
  suspend fun punchHole(lanAddress: java.net.SocketAddress, publicAddress: java.net.SocketAddress): Boolean {
    val sock = getOrCreateSocket()
    running = true
    punched = false

    val startTime = System.currentTimeMillis()
    val deadline = startTime + 8_000L
    sock.soTimeout = 150  // short timeout so the receive loop keeps checking its state

    // 收包循环：收到对端的 PUNCH_OK 即锁定对端地址
    punchJob = scope.launch(Dispatchers.IO) {
      // One buffer is reused for every packet, which is why MSG data is copied out before the next
      // receive overwrites it.
      val buffer = ByteArray(65_535)
      while (isActive && running) {
        val packet = DatagramPacket(buffer, buffer.size)
        try {
          sock.receive(packet)
        } catch (_: SocketTimeoutException) {
          // The short timeout only lets the loop re-check running; any other error, such as the
          // socket being closed by reset, ends the loop.
          continue
        } catch (_: Throwable) {
          break
        }
        val text = String(packet.data, packet.offset, packet.length, Charsets.UTF_8)
        val source = packet.socketAddress
        // The address that answers first becomes remoteAddress; the loop keeps running afterwards
        // to handle ACK and MSG packets.
        if (text.startsWith("PUNCH_OK") && (source == lanAddress || source == publicAddress)) {
          remoteAddress = source
          punched = true
        } else if (text.startsWith("ACK|")) {
          onAck(text)
        } else if (text.startsWith("MSG|")) {
          onChunk(packet.data.copyOfRange(packet.offset, packet.offset + packet.length), sock, source)
        }
      }
    }

    // Each pass sends to both addresses and then waits 150 ms, so an unanswered punch makes
    // roughly 54 passes before the 8 s deadline.
    while (running && !punched && System.currentTimeMillis() < deadline) {
      for (target in arrayListOf(lanAddress, publicAddress)) {
        try {
          val msg = "PUNCH|${localId}".toByteArray(Charsets.UTF_8)
          sock.send(java.net.DatagramPacket(msg, msg.size, target))
          Log.d("PcUdp", "PUNCH sent to $target")
        } catch (e: Throwable) {
          Log.w("PcUdp", "PUNCH send failed: ${e.message}")
        }
      }
      delay(150)
    }

    // A failed punch stops its receive loop, as reset does.
    if (!punched) {
      // The receive loop sees this at its next 150 ms timeout and exits.
      running = false
      return false
    }

    // Punch success: set longer timeout, but keep receive loop running
    try {
      sock.soTimeout = 2000
    } catch (_: Throwable) {}

    val target = remoteAddress
    if (target != null) {
      try {
        val punchOk = "PUNCH_OK|$localId".toByteArray(Charsets.UTF_8)
        // Five copies improve the odds that one arrives; since the try wraps the whole repeat, the
        // first failed send skips the rest.
        repeat(5) {
          sock.send(java.net.DatagramPacket(punchOk, punchOk.size, target))
        }
      } catch (_: Throwable) {}
    }

    // Messages queued by sendChat before this point wait here until a punch succeeds.
    retransmitJob = scope.launch(Dispatchers.IO) {
      retransmitLoop()
    }

    return true
  }

  /**
   * 移除一条待发消息，并从 [pendingBytes] 中扣除它的字节数。
   */
  fun discardPending(messageId: String) {
    // remove returns null for an id already gone, so a repeated call subtracts nothing.
    val entry = pendingMessages.remove(messageId) ?: return
    pendingBytes.addAndGet(-entry.byteCount.toLong())
  }

  /** `ACK|<id>|<i>`: the peer has chunk i; a message whose chunks are all acknowledged is dropped. */
  private fun onAck(text: String) {
    val parts = text.split('|')
    val entry = pendingMessages[parts[1]] ?: return
    // received is keyed by chunk index, so a repeated ACK does not grow it; a three-chunk message
    // is discarded on its third distinct index.
    entry.received[parts.getOrNull(2)?.toIntOrNull() ?: return] = true
    if (entry.received.size >= entry.totalChunks) discardPending(parts[1])
  }

  /**
   * `MSG|<peerId>|<id>|<i>/<total>|<bytes>` from the peer: acknowledged, joined, and handed to
   * [dispatchMessage] once complete (a repeated chunk is acknowledged again and otherwise ignored).
   */
  private fun onChunk(bytes: ByteArray, sock: java.net.DatagramSocket, source: java.net.SocketAddress) {
    // Only the first four separators count, so a payload containing '|' stays intact. For
    // "MSG|p|m1|0/2|{...}" the cuts are 3, 5, 8, 12, giving id "m1" and position "0/2".
    val cuts = bytes.indices.filter { bytes[it] == '|'.code.toByte() }.take(4)
    if (cuts.size < 4) return
    val id = String(bytes, cuts[1] + 1, cuts[2] - cuts[1] - 1, Charsets.UTF_8)
    val position = String(bytes, cuts[2] + 1, cuts[3] - cuts[2] - 1, Charsets.UTF_8).split('/')
    val index = position[0].toIntOrNull() ?: return
    val total = position.getOrNull(1)?.toIntOrNull() ?: return
    // The ACK goes out before the done check, so a resent chunk of a message already dispatched is
    // still acknowledged; send errors are ignored.
    val ack = "ACK|$id|$index".toByteArray(Charsets.UTF_8)
    runCatching { sock.send(DatagramPacket(ack, ack.size, source)) }
    if (id in doneIncoming) return
    val parts = incoming.getOrPut(id) { ConcurrentHashMap() }
    parts[index] = bytes.copyOfRange(cuts[3] + 1, bytes.size)
    // doneIncoming.add succeeds only once per id, so two threads finishing the same message cannot
    // both dispatch it.
    if (parts.size < total || !doneIncoming.add(id)) return
    incoming.remove(id)
    val data = (0 until total).fold(ByteArray(0)) { joined, i -> joined + parts.getValue(i) }
    // A body that is not valid JSON or not an object is dropped silently.
    runCatching { dispatchMessage(Json.parseToJsonElement(String(data, Charsets.UTF_8)).jsonObject) }
  }

  /**
   * Clean up socket, cancel jobs and drop pending messages.
   */
  fun reset() {
    // running is cleared first so both loops stop; closing the socket then makes any blocked
    // receive throw and end the receive loop.
    running = false
    punched = false
    punchJob?.cancel()
    punchJob = null
    retransmitJob?.cancel()
    retransmitJob = null
    try { socket?.close() } catch (_: Throwable) {}
    socket = null
    remoteAddress = null
    pendingBytes.set(0L)
    pendingMessages.clear()
    incoming.clear()
  }

  /**
   * 重传泵：运行期间每 100ms 扫描一次 [pendingMessages]。超过 60 秒的条目丢弃；
   * 距上次发送满 300ms 的条目补发对端尚未确认的分片，每轮最多 64 片。
   */
  suspend fun retransmitLoop() {
    while (running) {
      delay(100L)
      val now = System.currentTimeMillis()
      for ((messageId, entry) in pendingMessages) {
        // An entry without data is skipped entirely, including the 60 s expiry check.
        val data = entry.data ?: continue
        if (now - entry.createdAt > 60_000L) {
          discardPending(messageId)
          continue
        }
        // lastSentAt is the last send time, so an entry is resent at most every 300 ms.
        if (now - entry.lastSentAt < 300L) continue
        entry.lastSentAt = now

        val sock = getOrCreateSocket()
        // lastSentAt is already updated, so with no peer yet the entry waits another 300 ms.
        val remote = remoteAddress ?: continue
        var sent = 0
        for (i in 0 until entry.totalChunks) {
          if (entry.received.containsKey(i)) continue
          // The cap applies per entry per pass, and only successful sends count toward it.
          if (sent >= 64) break
          // For 2500 bytes, chunk 2 covers bytes 2400 to 2499.
          val offset = i * 1200
          if (offset >= data.size) continue
          val end = minOf(data.size, offset + 1200)
          val header = "MSG|$localId|$messageId|$i/${entry.totalChunks}|".toByteArray(Charsets.UTF_8)
          val bytes = header + data.copyOfRange(offset, end)
          val result = runCatching { sock.send(java.net.DatagramPacket(bytes, bytes.size, remote)) }
          if (result.isSuccess) sent++
        }
      }
    }
  }

  fun sendChat(session: String, text: String, model: String?, agent: String?) {
    val payload = mutableMapOf<String, JsonElement>(
      "session" to JsonPrimitive(session),
      "text" to JsonPrimitive(text),
    )
    if (!model.isNullOrBlank()) payload["model"] = JsonPrimitive(model)
    if (!agent.isNullOrBlank()) payload["agent"] = JsonPrimitive(agent)

    val msg = JsonObject(mutableMapOf<String, JsonElement>(
      "v" to JsonPrimitive(1),
      "kind" to JsonPrimitive("chat.send"),
      "payload" to JsonObject(payload),
    ))
    scope.launch(Dispatchers.IO) {
      // 整条消息按 1200 字节分片登记，由 retransmitLoop 发出并补发未确认的分片
      val data = msg.toString().toByteArray(Charsets.UTF_8)
      // Ceiling division: 2500 bytes gives 3699 / 1200 = 3 chunks.
      val totalChunks = (data.size + 1199) / 1200
      // Nothing is sent here; retransmitLoop sends the chunks on a later pass.
      pendingMessages[UUID.randomUUID().toString()] = PendingMessage(totalChunks, data, data.size)
      pendingBytes.addAndGet(data.size.toLong())
    }
  }

  fun getOrCreateSocket(): java.net.DatagramSocket {
    // A closed socket, for example after reset, is replaced by a newly bound one.
    socket?.let { if (!it.isClosed) return it }
    val s = java.net.DatagramSocket(null).apply {
      // An unbound socket reports port 0, so this binds to any free local port.
      bind(java.net.InetSocketAddress(localPort))
    }
    socket = s
    return s
  }

}
