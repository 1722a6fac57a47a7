/* Stand-in: Compose saveable's Saver(save, restore). */
package unnamed;

public final class StateSaver {
    public final int kind;
    public final SaveFunction save;
    public final RestoreFunction restore;

    public StateSaver(int kind, SaveFunction save, RestoreFunction restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
