package unnamed;

/** Marker supertype of DeltaSource; nothing else names it. */
public interface ChunkSource {
}
