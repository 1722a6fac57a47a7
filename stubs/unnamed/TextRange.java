/* Stand-in: Compose UI text's TextRange helpers (getCollapsed: start == end of the packed range). */
package unnamed;

public final class TextRange {
    public static boolean getCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
