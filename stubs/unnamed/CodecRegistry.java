package unnamed;

/** Stand-in: DescriptorRegistry under another name; g is register. */
public class CodecRegistry extends DescriptorRegistry {
    public static Object g(Object descriptor) {
        return register(descriptor);
    }
}
