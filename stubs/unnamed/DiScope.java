/* Stand-in: the dependency-injection scope that the main screen resolves its view model in (Koin's Scope): it hands on to the app's objects through the activity's view-model factory. */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public class DiScope extends ViewModelFactory {
    public DiScope(ViewModelProvider.Factory factory) {
        super(factory);
    }
}
