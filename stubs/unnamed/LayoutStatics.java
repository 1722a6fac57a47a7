/* Stand-in: ComposeUiNode's property setters, Compose UI's alignments and BoxScopeInstance; nothing is laid out. */
package unnamed;

public final class LayoutStatics {
    public static final NodeSetter SetModifier = new NodeSetter("modifier");
    public static final NodeSetter SetCompositionLocalMap = new NodeSetter("locals");
    public static final NodeSetter SetMeasurePolicy = new NodeSetter("measurePolicy");
    public static final NodeSetter SetCompositeKeyHash = new NodeSetter("compositeKeyHash");
    /** Alignment.TopStart, Center. */
    public static final Alignment TopStart = new Alignment();
    public static final Alignment Center = new Alignment();
    /** Alignment.Top, CenterVertically. */
    public static final VerticalAlignment Top = new VerticalAlignment();
    public static final VerticalAlignment CenterVertically = new VerticalAlignment();
    /** Alignment.Start. */
    public static final HorizontalAlignment Start = new HorizontalAlignment();

    /** Alignment.TopEnd, Alignment.CenterVertically and BoxScopeInstance (whose align is BoxScope.align). */
    public static final Alignment TopEnd = new Alignment();
    public static final VerticalAlignment t = new VerticalAlignment();
    public static final LayoutStatics BoxScopeInstance = new LayoutStatics();

    public ModifierValue align(Object alignment) {
        return new ModifierValue();
    }
}
