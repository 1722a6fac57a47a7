/* Stand-in: navigation-compose's ComposeNavigator state (currentBackStackEntry, the current back stack entry as a state). */
package unnamed;

public class ComposeNavigator {
    public final SnapshotMutableStateImpl currentBackStackEntry = new SnapshotMutableStateImpl(null);
}
