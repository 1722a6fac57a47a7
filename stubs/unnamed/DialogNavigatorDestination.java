/* Stand-in: navigation-compose's DialogNavigator.Destination under its shrunk name DialogNavigatorDestination. */
package unnamed;

public class DialogNavigatorDestination extends NavDestination {
    public DialogNavigatorDestination(Object navigator) {
        super(navigator);
    }
}
