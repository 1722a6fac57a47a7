package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class zz3 implements rx1 {
    public static final zz3 a = new zz3();

    static {
        // Runs once at class load, after the singleton a has been created.
        ft3.g(Descriptors.wrap(TagType.class, new AtProtobuf(1)));
    }

    // Encoding is never supported for this type
    @Override
    public final void encode(Object value, Object context) {
        throw new EncodingException("Cannot encode " + value);
    }
}
