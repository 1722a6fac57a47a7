/* Stand-in: Compose foundation's Arrangement (Start, End, Top) under its shrunk name xq3; nothing is laid out. */
package unnamed;

public final class xq3 {
    public static final kf a = new kf();
    public static final kf b = new kf();
    public static final lf c = new lf();
}
