/* Stand-in: Compose UI's focus target node under the name FocusTargetNode. */
package unnamed;

public class FocusTargetNode {

    public boolean requestFocus(int direction) {
        return false;
    }
}
