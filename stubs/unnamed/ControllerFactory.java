/* Stand-in: navigation-compose's rememberNavController factory (createNavController(context)). */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ControllerFactory implements Function0<NavigationController> {
    private final Context context;

    public ControllerFactory(Context context, int kind) {
        this.context = context;
    }

    @Override
    public NavigationController invoke() {
        return new NavigationController(context);
    }
}
