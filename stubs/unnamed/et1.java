/* Stand-in: navigation's NavDestination under its shrunk name et1. */
package unnamed;

public class et1 {
    public final Object navigator;

    public et1(Object navigator) {
        this.navigator = navigator;
    }
}
