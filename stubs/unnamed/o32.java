/* Stand-in: okio's Path (e: resolve a child) under its shrunk name o32. */
package unnamed;

import java.io.File;

public class o32 {
    public final File file;

    public o32(File file) {
        this.file = file;
    }

    public o32 e(String child) {
        return new o32(new File(file, child));
    }

    public File toFile() {
        return file;
    }
}
