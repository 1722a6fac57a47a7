/* Stand-in: Compose UI's ClipboardManager (LocalClipboardManager's value) under this name; Clipboard is the instance. */
package unnamed;

public abstract class ClipboardManager {
    public abstract void setText(CharSequence text);
}
