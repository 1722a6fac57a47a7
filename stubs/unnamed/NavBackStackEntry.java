/* Stand-in: navigation's NavBackStackEntry under its own name (ss1, its shrunk name, extends it). */
package unnamed;

public class NavBackStackEntry {
}
