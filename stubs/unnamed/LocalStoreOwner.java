/* Stand-in: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: the provided owner, else the LocalContext when it is one (the activity). */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalStoreOwner {
    public static final LocalKey LOCAL = new LocalKey(() -> null);

    public static ViewModelOwner current(Composer composer) {
        Object provided = composer.consume(LOCAL);
        if (provided == null) provided = composer.consume(AndroidLocals.LOCAL_CONTEXT);
        return provided instanceof ViewModelStoreOwner ? new ViewModelOwner((ViewModelStoreOwner) provided) : null;
    }
}
