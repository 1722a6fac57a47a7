/* Stand-in for the (unidentified) composable that shows a ContentModel; nothing is drawn. */
package unnamed;

public final class ContentViews {
    public static void show(ContentModel model, Object modifier, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1);
        composer.endGroup();
    }
}
