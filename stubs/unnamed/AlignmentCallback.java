/* Stand-in: the alignment lambda of Compose foundation's WrapContentElement (kind 10 horizontal, 11 vertical, 12 both). */
package unnamed;

public final class AlignmentCallback {
    public final int kind;
    public final Object alignment;

    public AlignmentCallback(int kind, Object alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
