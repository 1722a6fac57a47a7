/* Stand-in: Compose runtime's Anchor (resolve: its index in an owner). */
package unnamed;

public class SlotAnchor {
    public final int location;

    public SlotAnchor(int location) {
        this.location = location;
    }

    public int toIndexFor(AnchorOwner owner) {
        return location;
    }
}
