/* Stand-in: navigation's NavBackStackEntry under its own name (NavBackStackEntry, its shrunk name, extends it). */
package unnamed;

public class NavBackStackEntry {
}
