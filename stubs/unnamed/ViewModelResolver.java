/* Stand-in: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras); hands on to the real ViewModelProvider. */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

public final class ViewModelResolver {
    public static ViewModel resolve(KClass modelClass, StoreOwner owner, ViewModelFactory factory, CreationData extras, Composer composer) {
        return ViewModelProvider.Companion.create(owner.owner.getViewModelStore(), factory.factory, extras.extras).get(modelClass);
    }
}
