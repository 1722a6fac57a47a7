package unnamed;

public final class ThrowingEncoder5 implements Encoder2 {
   public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

   /**
    * This always throws, for every value, including null.
    */
   @Override
   public final void encode(Object value, Object context) {
      throw Errors.notEncodable(value);
   }

   static {
      Class<CodecType> first = CodecType.class;
      Class<CodecType> second = CodecType.class;
      Class<CodecType> third = CodecType.class;
      // Runs once when the class initialises. Options are nested with indices 4, 3 and 2, and
      // CodecOption(1) is innermost.
      CodecRegistry.register(
         CodecBuilder.attach(
            CodecType.class, CodecBuilder.indexed(CodecBuilder.attach(third, CodecBuilder.indexed(CodecBuilder.attach(second, CodecBuilder.indexed(CodecBuilder.attach(first, new CodecOption(1)), 2)), 3)), 4)
         )
      );
   }
}
