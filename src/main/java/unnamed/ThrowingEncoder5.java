package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingEncoder5 implements ObjectEncoder {
   public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

   /**
    * This always throws, for every value, including null.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw new EncodingException("Cannot encode " + value);
   }

   static {
      Class<CodecType> first = CodecType.class;
      Class<CodecType> second = CodecType.class;
      Class<CodecType> third = CodecType.class;
      // Runs once when the class initialises. Options are nested with indices 4, 3 and 2, and
      // CodecOption(1) is innermost.
      CodecRegistry.register(
         Descriptors.wrap(
            CodecType.class, Descriptors.withTag(Descriptors.wrap(third, Descriptors.withTag(Descriptors.wrap(second, Descriptors.withTag(Descriptors.wrap(first, new CodecOption(1)), 2)), 3)), 4)
         )
      );
   }
}
