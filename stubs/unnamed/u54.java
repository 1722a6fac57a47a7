/* Stand-in: Material3's IconButton under its shrunk name u54: a control that runs onClick around its icon; nothing is drawn. */
package unnamed;

public final class u54 {
    public static void a(kw0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, wx0 composer,
            int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        composer.startReplaceGroup(-4);
        composer.showAround("button", null, on ? onClick : null, () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }
}
