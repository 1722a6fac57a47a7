package unnamed

/** A stream event with nothing to show: no text, reasoning, finish reason or usage, or not JSON. */
object EmptyChunk : ChatChunk
