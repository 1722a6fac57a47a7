/* Stand-in for Compose UI's FocusRequester: the focus-requester nodes attached to it. */
package unnamed;

import java.util.ArrayList;

public class FocusRequestHandle {
    public final Nodes node = new Nodes();

    /** FocusRequester.focusRequesterNodes. */
    public static final class Nodes {
        public final ArrayList<ElementNode> nodes = new ArrayList<>();

        public void attach(ElementNode n) {
            nodes.add(n);
        }

        public void detach(ElementNode n) {
            nodes.remove(n);
        }
    }
}
