/* Stand-in: ComposeUiNode's property setters and Alignment.TopStart; nothing is laid out. */
package unnamed;

public final class SetterKeys {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    public static final NodeSetter SET_DENSITY = new NodeSetter("locals");
    public static final NodeSetter SET_KEY = new NodeSetter("compositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final Alignment DEFAULT_ALIGNMENT = new Alignment();
}
