package unnamed;

/** Stand-in: TagSeed under another name. */
public final class aq3 extends TagSeed {
    public aq3(int tag) {
        super(tag);
    }
}
