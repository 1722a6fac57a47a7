/* Stand-in: navigation's NavDestination route data under the name RouteInfo: the route pattern. */
package unnamed;

public final class RouteInfo {
    public final Object route;

    public RouteInfo(Object route) {
        this.route = route;
    }
}
