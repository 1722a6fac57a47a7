/* Stand-in: the remembered dependency-injection scope of an owner (Koin's rememberKoinScope): a DiScope on the activity's view-model factory, which creates the app's view models from the activity's objects. */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ScopeRemember {
    public static DiScope rememberScope(Object key, Composer composer) {
        boolean changed = composer.changed(key);
        Object scope = composer.rememberedValue();
        if (changed || scope == Composer.EMPTY) {
            scope = new DiScope(OwnerDefaults.factory(new StoreOwner((androidx.lifecycle.ViewModelStoreOwner) key)).factory);
            composer.updateRememberedValue(scope);
        }
        return (DiScope) scope;
    }
}
