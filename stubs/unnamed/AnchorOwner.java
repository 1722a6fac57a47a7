/* Stand-in: Compose runtime's SlotTable (the owner of anchors) under the name AnchorOwner. */
package unnamed;

public class AnchorOwner {
}
