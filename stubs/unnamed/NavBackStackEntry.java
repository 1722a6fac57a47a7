/* Stand-in: navigation's NavBackStackEntry. */
package unnamed;

public class NavBackStackEntry {
}
