/* Stand-in: navigation-compose's DialogNavigator.Destination under the name DialogNavigatorDestination. */
package unnamed;

public class DialogNavigatorDestination extends NavDestination {
    public DialogNavigatorDestination(Object navigator) {
        super(navigator);
    }
}
