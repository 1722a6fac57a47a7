/* Stand-in: navigation-compose's NavHost state under the name NavHostState (a CallbackDispatcher library branch); its controller. */
package unnamed;

public class NavHostState {
    public NavigationController controller;
}
