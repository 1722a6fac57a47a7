/* Stand-in: Compose UI's FocusOwnerImpl (moving focus to a target in a direction); nothing takes focus here. */
package unnamed;

public class FocusOwnerImpl {
    public boolean moveFocusTo(FocusTargetNode target, int direction) {
        return false;
    }
}
