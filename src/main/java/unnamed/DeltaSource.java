/*
 * Marker interface that adds nothing to ChunkSource.
 */
package unnamed;

public interface DeltaSource extends ChunkSource {}
