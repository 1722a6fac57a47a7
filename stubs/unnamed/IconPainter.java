/* Stand-in: Compose UI's Painter (of a drawable resource): the resource id. */
package unnamed;

public class IconPainter extends Painter {
    public final int resourceId;

    public IconPainter(int resourceId) {
        this.resourceId = resourceId;
    }
}
