/* Stand-in: navigation-compose's NavHost state (a CallbackDispatcher library branch); its controller. */
package unnamed;

public class NavHostState {
    public NavigationController controller;
}
