package unnamed

/** The chat screen's label colours (ChatActionLambda reads them from a local): the text colour and the icon tint. */
class ChatLabelColors(@JvmField val textColor: Long, @JvmField val iconTint: Long)

/** The local that gives the chat screen its [ChatLabelColors]: the theme's on-surface-variant text and primary tint. */
object ChatLabelColorsLocal {
    @JvmField val key = LocalKey { ChatLabelColors(Colors.fromArgb(0xFF49454F.toInt()), Colors.fromArgb(0xFF6750A4.toInt())) }
}
