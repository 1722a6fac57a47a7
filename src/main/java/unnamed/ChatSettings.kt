package unnamed

/** The chat screen's label colours (ChatActionLambda reads them from a local): the text colour and the icon tint. */
class ChatSettings(@JvmField val densityId: Long, @JvmField val scale: Long)

/** The local that gives the chat screen its [ChatSettings]: the theme's on-surface-variant text and primary tint. */
object ChatSettingsKey {
    @JvmField val key = LocalKey { ChatSettings(Colors.fromArgb(0xFF49454F.toInt()), Colors.fromArgb(0xFF6750A4.toInt())) }
}
