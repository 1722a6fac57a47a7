/* Stand-in: Compose UI's DelegatingNode (delegate, undelegate) with the pending hooks; a ModifierNode. */
package unnamed;

import java.util.ArrayList;

public abstract class DeferredHolderBase extends ModifierNode {
    public final ArrayList<Object> delegates = new ArrayList<>();

    public abstract void clearPending();

    public abstract void restorePending();

    public void delegate(Object node) {
        delegates.add(node);
    }

    public void undelegate(Object node) {
        delegates.remove(node);
    }

}
