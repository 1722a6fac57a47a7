package unnamed

/** How many chats and messages the database holds. */
data class Stats(val conversationCount: Int, val messageCount: Int)
