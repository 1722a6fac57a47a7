/* Stand-in: navigation-compose's NavHost(navController, startDestination) { composable(route) { ... } } under the name NavHosts: sets the graph and composes the top entry's content (shown as its route, which holds the controller). */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function3;

public final class NavHosts {
    public static void navHost(NavigationController controller, String startRoute, LinkedHashMap<String, Function3<Object, Object, Object, ?>> graph, Composer composer) {
        controller.setGraph(startRoute, new ArrayList<>(graph.keySet()));
        BackStackEntry entry = controller.currentEntry();
        String route = (String) entry.destination.routeInfo.route;
        composer.startReplaceGroup(route.hashCode());
        composer.show("route", route, null, controller);
        graph.get(route).invoke(entry, composer, 0);
        composer.endGroup();
    }
}
