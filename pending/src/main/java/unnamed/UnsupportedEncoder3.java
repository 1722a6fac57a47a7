package unnamed;

/**
 * Rejects every value by throwing from encode.
 */
public final class UnsupportedEncoder3 implements Encoder2 {
    public static final UnsupportedEncoder3 INSTANCE = new UnsupportedEncoder3();

    static {
        // Registration runs once, when the class is first initialized.
        CodecRegistry.register(CodecBuilder.of(CodecType.class, new TagAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw Errors.encodingError(value);
    }
}
