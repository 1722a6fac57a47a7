/* Stand-in: navigation's NavDestination. */
package unnamed;

public class NavDestination {
    public final Object navigator;

    public NavDestination(Object navigator) {
        this.navigator = navigator;
    }
}
