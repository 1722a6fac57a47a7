/* Stand-in: Coil's disk cache (size limit, file system, directory); nothing is cached here. */
package unnamed;

import okio.FileSystem;
import okio.Path;

public class RealDiskCache {
    public final long maxSize;
    public final FileSystem fileSystem;
    public final Path directory;

    public RealDiskCache(long maxSize, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
