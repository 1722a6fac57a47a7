/* Stand-in: androidx.lifecycle's ViewModelStoreOwner as LocalViewModelStoreOwner gives it, (ViewModelOwner extends it); wraps the real owner. */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public class StoreOwner {
    public final ViewModelStoreOwner owner;

    public StoreOwner(ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
