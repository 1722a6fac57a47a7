/* Stand-in: Compose UI's requester (a set of attached nodes, a: add with c, remove with k) under the name FocusRequester. */
package unnamed;

import java.util.ArrayList;

public class FocusRequester {
    public static final class Nodes {
        public final ArrayList<Object> nodes = new ArrayList<>();

        public void c(Object node) {
            nodes.add(node);
        }

        public void k(Object node) {
            nodes.remove(node);
        }
    }

    public final Nodes focusRequesterNodes = new Nodes();
}
