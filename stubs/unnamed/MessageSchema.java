package unnamed;

/** Stand-in for protobuf-lite's Schema (package-private in the served library): the two members MessageBuilder calls. */
public interface MessageSchema {
    void makeImmutable(Object message);

    void mergeFrom(Object target, Object source);
}
