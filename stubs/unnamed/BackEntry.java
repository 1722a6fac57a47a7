/* Stand-in: navigation's NavBackStackEntry under the name BackEntry (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class BackEntry {
}
