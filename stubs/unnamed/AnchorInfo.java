/* Stand-in for foundation text's Selection.AnchorInfo: the selectable's id (time) and the anchor's value. */
package unnamed;

public final class AnchorInfo {
    public final long selectableId;
    public final Object value;

    public AnchorInfo(long time, Object value) {
        this.selectableId = time;
        this.value = value;
    }
}
