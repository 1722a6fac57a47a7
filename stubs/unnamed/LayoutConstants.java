/* Stand-in: ComposeUiNode's property setters and Compose UI's alignments under the name LayoutConstants; nothing is laid out. */
package unnamed;

public final class LayoutConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter("locals");
    public static final NodeSetter SET_LOCAL_MAP = SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter("compositeKeyHash");
    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final HorizontalAlignment START = new HorizontalAlignment();
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
    public static final VerticalAlignment TOP = new VerticalAlignment();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    public static final BoxAlignment CENTER = new BoxAlignment();
    public static final BoxAlignment TOP_START = new BoxAlignment();
}
