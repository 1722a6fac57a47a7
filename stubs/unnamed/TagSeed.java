package unnamed;

/** Stand-in for the protobuf tag property (firebase-encoders AtProtobuf) that starts a descriptor chain. */
public class TagSeed {
    public final int tag;

    public TagSeed(int tag) {
        this.tag = tag;
    }
}
