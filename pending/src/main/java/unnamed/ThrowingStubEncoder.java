package unnamed;

/**
 * Encoder whose encode always throws the error from Errors.unsupported. No value is ever written.
 */
public final class ThrowingStubEncoder implements Encoder2 {
    public static final ThrowingStubEncoder INSTANCE = new ThrowingStubEncoder();

    // Registers the nested codec descriptors for CodecType.
    static {
        // Four CodecType descriptors nested: CodecOption 1 innermost, with levels 2 through 4
        // around it.
        CodecRegistry.register(
            CodecBuilder.of(CodecType.class,
                CodecBuilder.with(
                    CodecBuilder.of(CodecType.class,
                        CodecBuilder.with(
                            CodecBuilder.of(CodecType.class,
                                CodecBuilder.with(
                                    CodecBuilder.of(CodecType.class,
                                        new CodecOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object ctx) { throw Errors.unsupported(value); }
}
