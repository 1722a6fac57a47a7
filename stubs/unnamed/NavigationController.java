/* Stand-in: navigation's NavHostController: a back stack of route entries over the graph that NavHosts.navHost sets; the top entry goes to currentEntryFlow. Nothing is animated. */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NavigationController {
    /** The controller's implementation (NavControllerImpl), which holds the entry flow. */
    public final NavigationController delegate = this;
    public final EntryFlow currentEntryFlow = new EntryFlow();
    public final Context context;
    public final ArrayList<BackStackEntry> backStack = new ArrayList<>();
    private final ArrayList<String> routes = new ArrayList<>();
    private String startRoute;

    public NavigationController(Context context) {
        this.context = context;
    }

    /** Sets the graph (its route patterns and start) once; the start destination is entered first. */
    public void setGraph(String start, List<String> graphRoutes) {
        if (startRoute != null) return;
        startRoute = start;
        routes.addAll(graphRoutes);
        navigate(start, false);
    }

    /** The destination pattern that route matches ("settings?fromChat=true" matches "settings?fromChat={fromChat}"). */
    private String patternOf(String route) {
        for (String pattern : routes) {
            if (pattern.equals(route) || Destination.base(pattern).equals(Destination.base(route))) return pattern;
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
    }

    /**
     * navigate(route); with popUpToStart, as a bottom bar does: pops back to the start destination and
     * goes there only if it is not on top already (launchSingleTop).
     */
    public void navigate(String route, boolean popUpToStart) {
        String pattern = patternOf(route);
        if (popUpToStart) {
            while (backStack.size() > 1) backStack.remove(backStack.size() - 1);
            if (!backStack.isEmpty() && backStack.get(0).destination.routeInfo.route.equals(pattern) && pattern.equals(route)) {
                publish();
                return;
            }
        }
        backStack.add(new BackStackEntry(new Destination(pattern), arguments(pattern, route)));
        publish();
    }

    public void navigate(String route) {
        navigate(route, false);
    }

    /** Pops the top entry; false when only the start is left. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) return false;
        backStack.remove(backStack.size() - 1);
        publish();
        return true;
    }

    public BackStackEntry currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    private void publish() {
        currentEntryFlow.state.setValue(currentEntry());
    }

    /** The "?name=value" arguments of route, by the names that pattern declares. */
    private static Map<String, String> arguments(String pattern, String route) {
        HashMap<String, String> args = new HashMap<>();
        int query = route.indexOf('?');
        if (query < 0) return args;
        for (String pair : route.substring(query + 1).split("&")) {
            int eq = pair.indexOf('=');
            boolean placeholder = pair.startsWith("{", eq + 1);
            if (eq > 0 && !placeholder && pattern.contains("{" + pair.substring(0, eq) + "}")) args.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return args;
    }

    /** The destination of the top entry, if any. */
    public Destination currentDestination() {
        BackStackEntry entry = currentEntry();
        return entry != null ? entry.destination : null;
    }

    /** The graph: flat here, so no graph object. */
    public Object graph() {
        return null;
    }
}
