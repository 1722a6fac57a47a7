/* Stand-in: navigation's NavDestination route data: the route pattern. */
package unnamed;

public final class RouteInfo {
    public final Object route;

    public RouteInfo(Object route) {
        this.route = route;
    }
}
