/* Stand-in: Compose foundation's Spacer under the name SpacerKt; nothing is drawn. */
package unnamed;

public final class SpacerKt {
    public static void Spacer(Composer composer, Object modifier) {
    }
}
