/* Stand-in: Compose UI's UriHandler under its shrunk name qa: opens an address with the context it was given. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class qa {
    private final Context context;

    public qa(Context context) {
        this.context = context;
    }

    public void a(String uri) {
        if (context != null) context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
