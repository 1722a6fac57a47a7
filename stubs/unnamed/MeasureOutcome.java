/* Stand-in: Compose UI's MeasureResult (width, height, placement) under the name MeasureOutcome. */
package unnamed;

public class MeasureOutcome {
    public final int width;
    public final int height;
    public final Object placementBlock;

    public MeasureOutcome(int width, int height, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.placementBlock = placementBlock;
    }
}
