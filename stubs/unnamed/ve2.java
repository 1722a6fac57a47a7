/* Stand-in: Coil's disk cache (size limit, file system, directory) under its shrunk name ve2; nothing is cached here. */
package unnamed;

import okio.FileSystem;
import okio.Path;

public class ve2 {
    public final long maxSize;
    public final FileSystem fileSystem;
    public final Path directory;

    public ve2(long maxSize, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
