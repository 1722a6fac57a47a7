/* Stand-in: navigation's NavBackStackEntry under its shrunk name ss1. */
package unnamed;

public class ss1 {
}
