/* Stand-in: Compose UI's focus target node. */
package unnamed;

public class FocusTargetNode {

    public boolean requestFocus(int direction) {
        return false;
    }
}
