/* Stand-in: the alignment lambda of Compose foundation's Arrangement.spacedBy; nothing is laid out. */
package unnamed;

public final class SpacingAlignment {
    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }
}
