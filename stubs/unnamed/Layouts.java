/* Stand-in: Compose UI's Alignment constants, the layout node setters and BoxScopeInstance (BOX_SCOPE is an instance); nothing is laid out. */
package unnamed;

public class Layouts {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter("locals");
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter("compositeKeyHash");
    public static final Alignment CENTER = new Alignment();
    public static final Alignment TOP_START = new Alignment();
    public static final Alignment BOTTOM_CENTER = new Alignment();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    public static final VerticalAlignment TOP = new VerticalAlignment();
    public static final VerticalAlignment BOTTOM = new VerticalAlignment();
    public static final HorizontalAlignment START = new HorizontalAlignment();
    public static final HorizontalAlignment END = new HorizontalAlignment();
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
    public static final Layouts BOX_SCOPE = new Layouts();

    /** Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment), as ComposableLambdaGroup calls it. */
    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new BoxPolicy();
    }

    /** BoxScope.align: where a child sits in its box; nothing is laid out. */
    public Modifier align(Object alignment) {
        return EmptyModifier.INSTANCE;
    }

    public static final RowAlignment ROW_VERTICAL_ALIGNMENT = new RowAlignment();

    /** BoxScope.align(Modifier, alignment) on the empty modifier. */
    public ChainModifier refFor(Object alignment) {
        return ChainModifier.of(EmptyModifier.INSTANCE, "align");
    }
}
