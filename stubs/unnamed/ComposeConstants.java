/* Stand-in: Compose UI's ComposeUiNode.Constructor (the layout node factory) under the name ComposeConstants; no node is made. */
package unnamed;

public final class ComposeConstants {
    public static final Object UPDATE = NodeConstructors.CONSTRUCTOR;

    /** ComposeUiNode's setters, a Column's alignment and a Row's vertical alignment, as the models list reads them. */
    public static final ComposeSetters SET_MODIFIER = new ComposeSetters("modifier");
    public static final ComposeSetters SET_KEY = new ComposeSetters("compositeKeyHash");
    public static final ComposeSetters SET_LOCALS = new ComposeSetters("locals");
    public static final ComposeSetters SET_NODE = new ComposeSetters("measurePolicy");
    public static final HorizontalAlignment STRATEGY = new HorizontalAlignment();
    public static final Object ROW_ALIGNMENT = Layouts.ROW_VERTICAL_ALIGNMENT;
}
