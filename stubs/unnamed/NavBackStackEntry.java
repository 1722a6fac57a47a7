/* Stand-in: navigation's NavBackStackEntry under its own name. */
package unnamed;

public class NavBackStackEntry {
}
