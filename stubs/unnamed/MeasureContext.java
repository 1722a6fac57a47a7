/* Stand-in: Compose UI's MeasureScope (density 1: a dp is a pixel). */
package unnamed;

public class MeasureContext {
    public int roundToPx(float dp) {
        return Math.round(dp);
    }

    /**
     * alignmentLines is dropped, where Compose's result reports them.
     */
    public MeasureOutcome layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new MeasureOutcome(width, height, placementBlock);
    }

    public MeasureOutcome layoutWithRulers(int width, int height, Object alignmentLines, Object rulers, Object placementBlock) {
        return new MeasureOutcome(width, height, placementBlock);
    }
}
