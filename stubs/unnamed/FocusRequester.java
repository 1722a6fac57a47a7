/* Stand-in: Compose UI's FocusRequester (its focusRequesterNodes, a MutableVector of the attached nodes: add, remove). */
package unnamed;

import java.util.ArrayList;

public class FocusRequester {
    public static final class MutableVector {
        public final ArrayList<Object> nodes = new ArrayList<>();

        public void add(Object node) {
            nodes.add(node);
        }

        public void remove(Object node) {
            nodes.remove(node);
        }
    }

    public final MutableVector focusRequesterNodes = new MutableVector();
}
