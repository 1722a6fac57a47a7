package unnamed;

/**
 * Encoder whose encode always throws the error built by Errors.unsupported for the given value, so
 * it never writes anything.
 */
public final class ThrowingEncoder4 implements Encoder2 {
    public static final ThrowingEncoder4 INSTANCE = new ThrowingEncoder4();

    // Registers the nested codec descriptors for CodecType.
    static {
        // Five CodecType descriptors nested: the innermost carries CodecOption 1, and each
        // enclosing level adds 2 through 5 on the way out.
        CodecRegistry.register(
            CodecBuilder.of(CodecType.class,
                CodecBuilder.with(
                    CodecBuilder.of(CodecType.class,
                        CodecBuilder.with(
                            CodecBuilder.of(CodecType.class,
                                CodecBuilder.with(
                                    CodecBuilder.of(CodecType.class,
                                        CodecBuilder.with(
                                            CodecBuilder.of(CodecType.class,
                                                new CodecOption(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * There is no success path; every value, including null, reaches the throw.
     */
    @Override
    public final void encode(Object value, Object ctx) { throw Errors.unsupported(value); }
}
