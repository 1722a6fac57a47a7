/* Stand-in: Compose UI's UriHandler: opens an address with the context it was given. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AndroidUriHandler {
    private final Context context;

    public AndroidUriHandler(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        if (context != null) context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
