/* Stand-in: Compose foundation's Spacer; nothing is drawn. */
package unnamed;

public final class SpacerKt {
    public static void Spacer(Composer composer, Object modifier) {
    }
}
