/* Stand-in: Compose UI's Alignment values and ComposeUiNode's property setters; nothing is laid out. */
package unnamed;

public final class UiConstants {
    public static final Object topStart = new Object();
    public static final Object center = new Object();
    public static final NodeSetter setMeasureRules = new NodeSetter("measurePolicy");
    public static final NodeSetter setLocals = new NodeSetter("compositionLocalMap");
    public static final NodeSetter setKeyHash = new NodeSetter("compositeKeyHash");
    public static final NodeSetter setModifierChain = new NodeSetter("modifier");
}
