package unnamed;

public final class UnsupportedEncoder5 implements Encoder2 {

	public static final UnsupportedEncoder5 instance = new UnsupportedEncoder5();

	static {
		// Built for its side effect; the result is not kept.
		CodecRegistry.g(CodecBuilder.m(CodecType.class, CodecBuilder.o(CodecBuilder.m(CodecType.class, new CodecOption(1)), 2)));
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		// Every call throws whatever the arguments, and obj2 is never read.
		throw Errors.e(obj);
	}
}
