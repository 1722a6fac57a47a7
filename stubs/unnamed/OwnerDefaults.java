/* Stand-in: lifecycle-viewmodel's defaultFactory(owner) and defaultCreationExtras(owner). */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerDefaults {
    public static ViewModelFactory factory(StoreOwner owner) {
        return owner.owner instanceof HasDefaultViewModelProviderFactory
                ? new ViewModelFactory(((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelProviderFactory())
                : new ViewModelFactory(ViewModelProvider.NewInstanceFactory.Companion.getInstance());
    }

    public static ExtrasBundle extras(StoreOwner owner) {
        return new ExtrasBundle(owner.owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner.owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
    }

    public static Object keyOf(StoreOwner owner) {
        return owner.owner;
    }
}
