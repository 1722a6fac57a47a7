package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThreeTagEncoderC
    implements ObjectEncoder
{

    public static final ThreeTagEncoderC INSTANCE = new ThreeTagEncoderC();

    static 
    {
        // Registers a descriptor chain tagged 2 and 3 over the base seed.
        DescriptorRegistry.register(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)));
    }

    /**
     * Always throws, whatever the value, so encoding through this instance never produces output.
     */
    @Override
    public final void encode(Object obj, Object obj1)
    {
        throw new EncodingException("Cannot encode " + obj);
    }
}
