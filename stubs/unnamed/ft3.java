package unnamed;

/** Stand-in under a shrunk name for DescriptorRegistry (see CodecRegistry.g). */
public final class ft3 extends CodecRegistry {
}
