/* Stand-in: Compose UI's MeasureResult (width, height, placement, alignment lines). */
package unnamed;

public class MeasureOutcome {
    public final int width;
    public final int height;
    public final Object placementBlock;
    private final java.util.HashMap<Object, Integer> alignmentLines = new java.util.HashMap<>();

    public MeasureOutcome(int width, int height, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.placementBlock = placementBlock;
    }

    /**
     * Starts empty, where Compose's holds the lines passed to layout.
     */
    public java.util.Map<Object, Integer> getAlignmentLines() {
        return alignmentLines;
    }
}
