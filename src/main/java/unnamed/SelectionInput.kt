package unnamed

import com.renrilin.app.data.settings.AppSettings

/** What the chat state is built from besides the streaming extras: the settings, the chat and its messages. */
class SelectionInput(@JvmField val settings: AppSettings, @JvmField val chat: Conversation?, @JvmField val messages: List<ChatMessage>)
