/* Stand-in: Compose's Updater.set; there is no node, so nothing is set. */
package unnamed;

public final class ComposerUpdater {
    public static void update(Object setter, Composer composer, Object value) {
    }
}
