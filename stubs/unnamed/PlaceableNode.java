/* Stand-in: Compose UI's IntrinsicMeasureScope / LookaheadCapablePlaceable (child, measure result, placing flags, position, alignment lines). */
package unnamed;

public class PlaceableNode extends MeasureContext {
    public PlaceableNode child;
    public MeasureOutcome measureResult = new MeasureOutcome(0, 0, null);
    public boolean shallowPlacing;
    public boolean placingForAlignment;
    /** The packed IntOffset (x in the high 32 bits). */
    public long position;
    public int replaced;

    public PlaceableNode getChild() {
        return child;
    }

    public MeasureOutcome getMeasureResult() {
        return measureResult;
    }

    public long getPosition() {
        return position;
    }

    /** The line's position in this placeable, Integer.MIN_VALUE when it has none. */
    public int getAlignmentLinePosition(AlignmentLineKey line) {
        Integer value = measureResult.getAlignmentLines().get(line);
        return value != null ? value : Integer.MIN_VALUE;
    }

    /** Places again (replace()). */
    public void replace() {
        replaced++;
    }
}
