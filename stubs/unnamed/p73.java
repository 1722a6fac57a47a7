/* Stand-in: Compose UI text's TextRange helpers under the shrunk name p73 (c: collapsed, start == end of the packed range). */
package unnamed;

public final class p73 {
    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
