package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FourTagEncoderB implements ObjectEncoder {
   public static final FourTagEncoderB INSTANCE = new FourTagEncoderB();

   /**
    * This always throws, for every value, including null.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw new EncodingException("Cannot encode " + value);
   }

   static {
      // Runs once when the class initialises. Options are nested with indices 4, 3 and 2, and
      // AtProtobuf(1) is innermost.
      DescriptorRegistry.register(
         Descriptors.wrap(
            Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, Descriptors.withTag(Descriptors.wrap(Protobuf.class, new AtProtobuf(1)), 2)), 3)), 4)
         )
      );
   }
}
