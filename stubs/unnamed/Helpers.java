/* Stand-in: Compose foundation's Spacer(modifier) under the name Helpers; nothing is drawn. */
package unnamed;

public final class Helpers {
    public static void spacer(Composer composer, Object modifier) {
    }
}
