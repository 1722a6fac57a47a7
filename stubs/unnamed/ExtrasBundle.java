/* Stand-in: androidx.lifecycle's CreationExtras under the name ExtrasBundle, the class of every extras here. */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ExtrasBundle extends CreationData {
    public ExtrasBundle(CreationExtras extras) {
        super(extras);
    }
}
