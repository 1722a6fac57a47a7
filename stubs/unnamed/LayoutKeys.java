/*
 * Stand-in: Compose UI's ComposeUiNode setters, the Alignment / Arrangement constants of a Column, Row
 * and Box, and BoxScopeInstance (constraintSet, whose refFor is Modifier.align) under the name
 * LayoutKeys, as PairingContent reads them; nothing is laid out.
 */
package unnamed;

public final class LayoutKeys {
    public static final NodeSetter SET_MEASURE_POLICY = Layouts.SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS = Layouts.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = Layouts.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = Layouts.SET_MODIFIER;
    public static final HorizontalAlignment START = Layouts.START;
    public static final BoxAlignment rowLayout = Layouts.CENTER;
    public static final VerticalAlignment codeRef = Layouts.CENTER_VERTICALLY;
    public static final BoxAlignment captionRef = Layouts.BOTTOM_CENTER;
    public static final LayoutKeys constraintSet = new LayoutKeys();

    /** BoxScope.align(Modifier, alignment) on the empty modifier. */
    public ChainModifier refFor(Object alignment) {
        return ChainModifier.of(EmptyModifier.INSTANCE, "align");
    }
}
