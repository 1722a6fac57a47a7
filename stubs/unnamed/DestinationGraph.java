/* Stand-in: navigation's NavGraph (a destination holding others) (a CallbackDispatcher library branch). */
package unnamed;

public class DestinationGraph extends Destination {
    public DestinationGraph(String route) {
        super(route);
    }
}
