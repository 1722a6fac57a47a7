/* Stand-in: navigation's NavBackStackEntry: the destination and the arguments the route gave. */
package unnamed;

import java.util.Map;

public final class BackStackEntry {
    public final Destination destination;
    public final Map<String, String> arguments;

    public BackStackEntry(Destination destination, Map<String, String> arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
