/* Stand-in: Compose UI's Clipboard (ClipboardManager); hands on to Android's clipboard service. */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Clipboard {
    private final Context context;

    public Clipboard(Context context) {
        this.context = context;
    }

    /** setText(AnnotatedString) / setClipEntry of plain text. */
    public void setText(CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
