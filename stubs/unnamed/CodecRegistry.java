package unnamed;

/** Stand-in: DescriptorRegistry under another name; g is register. */
public class CodecRegistry extends DescriptorRegistry {
}
