/*
 * Enumerates the two outcomes a stored message can have: done or error.
 */
package unnamed

enum class MessageStatus { DONE, ERROR }
