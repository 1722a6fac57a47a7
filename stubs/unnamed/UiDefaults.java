/* Stand-in: ComposeUiNode's property setters and Compose UI's alignments under the name UiDefaults; nothing is laid out. */
package unnamed;

public final class UiDefaults {
    public static final NodeSetter SET_MEASURE_POLICY = LayoutConstants.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutConstants.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_KEY_HASH = LayoutConstants.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = LayoutConstants.SET_MODIFIER;
    public static final BoxAlignment CENTER = LayoutConstants.CENTER;
    public static final VerticalAlignment CENTER_VERTICALLY = LayoutConstants.CENTER_VERTICALLY;
    public static final HorizontalAlignment START = LayoutConstants.START;
}
