/*
 * Enumerates who wrote a chat message: the user or the assistant.
 */
package unnamed

enum class MessageRole { USER, ASSISTANT }
