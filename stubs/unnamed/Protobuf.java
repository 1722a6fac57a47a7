package unnamed;

/** Stand-in for the protobuf field annotation type (firebase-encoders @Protobuf). */
public @interface Protobuf {
    int tag();
}
