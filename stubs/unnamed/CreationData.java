/* Stand-in: androidx.lifecycle's CreationExtras (ExtrasBundle extends it); wraps the real extras. */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class CreationData {
    public final CreationExtras extras;

    public CreationData(CreationExtras extras) {
        this.extras = extras;
    }
}
