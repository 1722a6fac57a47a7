/* Stand-in: navigation's NavDestination under its shrunk name NavDestination. */
package unnamed;

public class NavDestination {
    public final Object navigator;

    public NavDestination(Object navigator) {
        this.navigator = navigator;
    }
}
