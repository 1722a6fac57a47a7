/* Stand-in: Compose UI unit's TextUnit (a packed long). */
package unnamed;

public final class TextUnitValue {
    public final long packed;

    public TextUnitValue(long packed) {
        this.packed = packed;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static long typeOf(long packed) {
        return packed & 0xff00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
