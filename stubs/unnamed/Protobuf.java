package unnamed;

/** Stand-in for the protobuf field annotation type (firebase-encoders @Protobuf) that the shrunk encoders name. */
public @interface Protobuf {
    int tag();
}
