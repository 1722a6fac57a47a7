package unnamed;

/** Stand-in: TagSeed under another name. */
public final class CodecOption extends TagSeed {
    public CodecOption(int tag) {
        super(tag);
    }
}
