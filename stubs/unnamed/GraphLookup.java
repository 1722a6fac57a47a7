/* Stand-in: navigation's findStartDestination (a CallbackDispatcher library branch); no nested graphs here: the graph's start. */
package unnamed;

public final class GraphLookup {
    public static StartNode findStart(Object graph) {
        return new StartNode();
    }

    public static final class StartNode {
        public final Node node = new Node();
    }

    public static final class Node {
        public int id;
    }
}
