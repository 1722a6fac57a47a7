package unnamed;

/** Stand-in: AtProtobuf under another name. */
public final class CodecOption extends AtProtobuf {
    public CodecOption(int tag) {
        super(tag);
    }
}
