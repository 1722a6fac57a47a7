/* Stand-in: Compose UI's ComposeUiNode setters; no node is made. */
package unnamed;

public final class ComposeConstants {
    /** ComposeUiNode's setters and a Column's alignment, as the models list reads them. */
    public static final ComposeSetters SET_MODIFIER = new ComposeSetters("modifier");
    public static final ComposeSetters SET_KEY = new ComposeSetters("compositeKeyHash");
    public static final ComposeSetters SET_LOCALS = new ComposeSetters("locals");
    public static final ComposeSetters SET_NODE = new ComposeSetters("measurePolicy");
    public static final HorizontalAlignment STRATEGY = new HorizontalAlignment();
}
