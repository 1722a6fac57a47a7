package unnamed;

/** Stand-in for an unidentified library class (likely an R8-merged one) that ComposeDefaults builds with kind 0. */
public final class StaticEntry {
    public final int kind;

    public StaticEntry(int kind) {
        this.kind = kind;
    }
}
