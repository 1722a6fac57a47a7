/* Stand-in: androidx.lifecycle's ViewModelStoreOwner, the class of every owner that the locals give. */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelOwner extends StoreOwner {
    public ViewModelOwner(ViewModelStoreOwner owner) {
        super(owner);
    }
}
