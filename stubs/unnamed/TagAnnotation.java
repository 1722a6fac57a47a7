package unnamed;

/** Stand-in: TagSeed under another name. */
public final class TagAnnotation extends TagSeed {
    public TagAnnotation(int tag) {
        super(tag);
    }
}
