/* Stand-in: navigation-compose's ComposeNavigator state (c: the current back stack entry as a state) under its shrunk name uo2. */
package unnamed;

public class uo2 {
    public final ModelLookup c = new ModelLookup(null);
}
