/* Stand-in: navigation-compose's DialogNavigator.Destination. */
package unnamed;

public class DialogNavigatorDestination extends NavDestination {
    public DialogNavigatorDestination(Object navigator) {
        super(navigator);
    }
}
