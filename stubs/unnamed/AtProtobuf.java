package unnamed;

/** Stand-in for the protobuf tag property (firebase-encoders AtProtobuf) that starts a descriptor chain. */
public class AtProtobuf {
    public final int tag;

    public AtProtobuf(int tag) {
        this.tag = tag;
    }
}
