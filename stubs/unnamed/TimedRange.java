/* Stand-in for foundation text's Selection: its start and end anchors. */
package unnamed;

public final class TimedRange {
    public final TimedItem start;
    public final TimedItem end;

    public TimedRange(TimedItem start, TimedItem end) {
        this.start = start;
        this.end = end;
    }
}
