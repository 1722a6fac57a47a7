/* Stand-in: Compose foundation's Box(modifier) (no content); shows a background colour that the modifier carries. */
package unnamed;

public final class BoxLayout {
    public static void box(Object modifier, Composer composer, int changed) {
        if (modifier instanceof ChainModifier) {
            for (Object element : ((ChainModifier) modifier).elements) {
                if (element instanceof BackgroundModifier) {
                    composer.show("background", String.format("#%08X", ((BackgroundModifier) element).color >>> 32), null, null);
                }
            }
        }
    }
}
