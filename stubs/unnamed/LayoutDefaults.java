/* Stand-in: ComposeUiNode's setters and the default alignments of Row and Column under the name LayoutDefaults. */
package unnamed;

public final class LayoutDefaults {
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter("compositeKeyHash");
    public static final NodeSetter SET_LOCALS = new NodeSetter("locals");
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final RowAlignment ROW_VERTICAL_ALIGNMENT = new RowAlignment();
    public static final HorizontalAlignment COLUMN_HORIZONTAL_ALIGNMENT = new HorizontalAlignment();

    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY_HASH;
    public static final VerticalAlignment TOP = Layouts.TOP;
    public static final HorizontalAlignment START = COLUMN_HORIZONTAL_ALIGNMENT;
}
