/* Stand-in: Compose UI's FocusTargetNode (requestFocus in a direction) under the name CheckableNode; nothing takes focus here. */
package unnamed;

public class CheckableNode {
    public boolean check(int direction) {
        return false;
    }
}
