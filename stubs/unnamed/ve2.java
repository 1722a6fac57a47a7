/* Stand-in: Coil's disk cache (size limit, file system, directory) under its shrunk name ve2; nothing is cached here. */
package unnamed;

public class ve2 {
    public final long maxSize;
    public final xb1 fileSystem;
    public final o32 directory;

    public ve2(long maxSize, xb1 fileSystem, o32 directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
