/* Stand-in for the (unidentified) Material3 card body that CardDrawer draws; nothing is drawn. */
package unnamed;

public final class CardContentKt {
    public static void CardContent(ShapeSpec shape, TextStyle textStyle, long containerColor, long contentColor, long iconColor,
            float strokeWidth, BorderSpec border, Composer composer, int changed) {
        composer.startReplaceGroup(0);
        composer.endGroup();
    }
}
