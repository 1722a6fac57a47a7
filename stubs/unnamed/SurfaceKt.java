/* Stand-in: Material3's Surface (SurfaceKt): runs its content (a clickable modifier makes it a control); nothing is drawn. */
package unnamed;

public final class SurfaceKt {
    @SuppressWarnings("rawtypes")
    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Object onClick = Clickables.onClickOf(modifier);
        composer.startReplaceGroup(-1);
        composer.showAround("surface", null, onClick, () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 0));
        composer.endGroup();
    }
}
