package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FourTagEncoderC
    implements ObjectEncoder
{

    public static final FourTagEncoderC INSTANCE = new FourTagEncoderC();

    static 
    {
        // Registers a descriptor chain tagged 2, 3 and 4 over the base seed.
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)), 4)));
    }

    /**
     * Always throws. Its static block registers a chain tagged 2, 3 and 4, one level deeper than
     * ThreeTagEncoderC's.
     */
    @Override
    public final void encode(Object obj, Object obj1)
    {
        throw new EncodingException("Cannot encode " + obj);
    }
}
