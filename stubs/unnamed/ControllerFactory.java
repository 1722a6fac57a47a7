/* Stand-in: navigation-compose's rememberNavController factory (createNavController(context)) under the name ControllerFactory. */
package unnamed;

import android.content.Context;

public final class ControllerFactory implements Producer<NavigationController> {
    private final Context context;

    public ControllerFactory(Context context, int kind) {
        this.context = context;
    }

    @Override
    public NavigationController invoke() {
        return new NavigationController(context);
    }
}
