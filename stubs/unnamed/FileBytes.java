/* Stand-in: kotlin.io.FilesKt.readBytes under the name FileBytes; hands on to it. */
package unnamed;

public final class FileBytes {
    public static byte[] read(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
