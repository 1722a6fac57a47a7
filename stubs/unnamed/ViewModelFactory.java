/* Stand-in: androidx.lifecycle's ViewModelProvider.Factory; wraps the real factory. */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory {
    public final ViewModelProvider.Factory factory;

    public ViewModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }
}
