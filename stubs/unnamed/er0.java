/* Stand-in: okio's FileSystem.SYSTEM (g) and its temporary directory (h) under the shrunk name er0. */
package unnamed;

public final class er0 {
    public static final xb1 g = new xb1();
    public static final o32 h = new o32(new java.io.File(System.getProperty("java.io.tmpdir")));
}
