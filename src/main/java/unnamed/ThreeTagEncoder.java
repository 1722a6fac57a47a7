package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThreeTagEncoder implements rx1 {
    public static final ThreeTagEncoder INSTANCE = new ThreeTagEncoder();

    static {
        ft3.g(Descriptors.wrap(TagType.class, Descriptors.withTag(Descriptors.wrap(TagType.class, Descriptors.withTag(Descriptors.wrap(TagType.class, new AtProtobuf(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding is unsupported here: every call throws, whatever the value.
        throw new EncodingException("Cannot encode " + value);
    }
}
