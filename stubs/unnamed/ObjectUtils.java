/* Stand-in: lifecycle-viewmodel-compose's viewModel(...) under the name ObjectUtils; hands on to ViewModelResolver. */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;

public final class ObjectUtils {
    public static ViewModel getViewModel(KClass modelClass, StoreOwner owner, ViewModelFactory factory, CreationData extras, Composer composer) {
        return ViewModelResolver.resolve(modelClass, owner, factory, extras, composer);
    }

    /** Kotlin's closeFinally (the end of use { }); hands on to it. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
