/* Stand-in: navigation's NavDestination: a route pattern such as "settings?fromChat={fromChat}". */
package unnamed;

public class Destination {
    public final RouteInfo routeInfo;

    public Destination(String route) {
        this.routeInfo = new RouteInfo(route);
    }

    /** The route without its "?args" part. */
    public static String base(String route) {
        int query = route.indexOf('?');
        return query < 0 ? route : route.substring(0, query);
    }

    /** The graph that holds this destination (none here: the graph is flat). */
    public Destination parent;
}
