/* Stand-in: Compose UI's MeasureScope under the name MeasureContext (density 1: a dp is a pixel). */
package unnamed;

public class MeasureContext {
    public int roundToPx(float dp) {
        return Math.round(dp);
    }

    public Object layout(int width, int height, Object alignmentLines, Object placementBlock) {
        return new long[] {width, height};
    }

    public Object layoutWithRulers(int width, int height, Object alignmentLines, Object rulers, Object placementBlock) {
        return new long[] {width, height};
    }
}
