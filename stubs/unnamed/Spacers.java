/* Stand-in: Compose foundation's Spacer under the name Spacers; nothing is drawn. */
package unnamed;

public final class Spacers {
    public static void spacer(Composer composer, Object modifier) {
    }
}
