/* Stand-in: navigation's NavDestination.hierarchy (a CallbackDispatcher library branch); a destination alone here (no nested graphs). */
package unnamed;

public final class DestinationHierarchy {
    public static java.util.List<Destination> ancestorsOf(Destination destination) {
        return java.util.Collections.singletonList(destination);
    }
}
