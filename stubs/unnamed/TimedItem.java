/* Stand-in for foundation text's Selection.AnchorInfo: the selectable's id (time) and the anchor's value. */
package unnamed;

public final class TimedItem {
    public final long time;
    public final Object value;

    public TimedItem(long time, Object value) {
        this.time = time;
        this.value = value;
    }
}
