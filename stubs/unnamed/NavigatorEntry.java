/* Stand-in: navigation's Navigator (the extra navigators of rememberNavController) under the name NavigatorEntry. */
package unnamed;

public final class NavigatorEntry {
}
