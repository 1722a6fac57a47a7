package unnamed

/** The stream's end marker, `data: [DONE]`. */
object ChunkDone : ChatChunk
