/* Stand-in: Compose's mutableStateOf under its shrunk name ib4 (ib4.d). */
package unnamed;

public final class ib4 {
    public static b32 d(Object value) {
        return new b32(value);
    }
}
