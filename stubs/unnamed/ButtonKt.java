/* Stand-in: Material3's TextButton: a control that runs onClick around its content; nothing is drawn. */
package unnamed;

public final class ButtonKt {
    public static void TextButton(NoArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        composer.startReplaceGroup(-3);
        composer.showAround("button", null, on ? onClick : null, () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }

    /** TextButton with an elevation and a border: shown as c does. */
    public static void TextButton(NoArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults | 4);
    }
}
