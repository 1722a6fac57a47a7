package unnamed;

/** Stand-in for protobuf-lite's Internal.EnumLite as bundled (shrunk) in ML Kit: zza() is getNumber(). */
public interface EnumLite {
    int zza();
}
