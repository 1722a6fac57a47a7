package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;

/** The input bar's picked image: copied into the app's files (files/images), named by its path. */
public final class UriUtils {
    public static String copyImage(Context context, Uri uri) throws IOException {
        return ChatComponents.copyImageToFiles(context, uri);
    }
}
