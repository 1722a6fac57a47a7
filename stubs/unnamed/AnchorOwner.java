/* Stand-in: Compose runtime's SlotTable (the owner of anchors). */
package unnamed;

public class AnchorOwner {
}
