/* Stand-in: Compose UI's FocusOwnerImpl (moving focus to a target in a direction) under its shrunk name se1; nothing takes focus here. */
package unnamed;

public class se1 {
    public boolean Q0(oe1 target, int direction) {
        return false;
    }
}
