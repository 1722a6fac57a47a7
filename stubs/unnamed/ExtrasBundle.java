/* Stand-in: androidx.lifecycle's CreationExtras, the class of every extras here. */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ExtrasBundle extends CreationData {
    public ExtrasBundle(CreationExtras extras) {
        super(extras);
    }
}
