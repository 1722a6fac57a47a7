/* Stand-in: Material3's TextButton: a shown "button" (its action: onClick) holding what its content (RowScope.() -> Unit) shows; nothing is drawn. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Buttons {
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-3);
        composer.showAround("button", null, onClick, () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }

    /** Material3's IconButton, as ComposableLambdaGroup calls it under this name. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape, Object content,
            Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** Material3's IconButton: a shown "button" (its action: onClick) holding what its icon content shows; nothing is drawn. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-4);
        composer.showAround("button", null, onClick, () -> ((Function2) content).invoke(composer, 0));
        composer.endGroup();
    }

    /** Material3's Button: shown like the text button. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** Material3's OutlinedButton: shown like the text button. */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }

    /** Material3's TextButton without a shape (the model list's provider row): shown like the text button. */
    public static void clickableItem(Object onClick, Object modifier, boolean enabled, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, null, colors, elevation, border, null, content, composer, changed, defaults);
    }
}
