/* Stand-in: the owner helpers of the view-model lookup (the scope key of an owner, defaultExtras(owner)) under the name OwnerSupport. */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerSupport {
    public static Object keyOf(StoreOwner owner) {
        return owner.owner;
    }

    public static ExtrasBundle defaultExtras(StoreOwner owner) {
        return OwnerDefaults.extras(owner);
    }
}
