/* Stand-in for foundation text's Selection: its start and end anchors. */
package unnamed;

public final class TimedRange {
    public final AnchorInfo start;
    public final AnchorInfo end;

    public TimedRange(AnchorInfo start, AnchorInfo end) {
        this.start = start;
        this.end = end;
    }
}
