package unnamed

import java.util.concurrent.ConcurrentHashMap

/** One outgoing UDP message whose chunks wait for the peer's acknowledgements. */
class PendingMessage(@JvmField val totalChunks: Int, @JvmField val byteCount: Int, @JvmField val data: ByteArray?) {
    constructor(totalChunks: Int, data: ByteArray, byteCount: Int) : this(totalChunks, byteCount, data)

    val createdAt = System.currentTimeMillis()

    /** Indexes of the chunks the peer acknowledged. */
    val received = ConcurrentHashMap<Int, Boolean>()

    /** When the chunks were last sent. */
    @Volatile var lastSentAt = 0L
}
