/* Stand-in: ComposeUiNode's property setters and Alignment.TopStart under the name SetterKeys; nothing is laid out. */
package unnamed;

public final class SetterKeys {
    public static final f20 SET_MEASURE_POLICY = new f20("measurePolicy");
    public static final f20 SET_DENSITY = new f20("locals");
    public static final f20 SET_KEY = new f20("compositeKeyHash");
    public static final f20 SET_MODIFIER = new f20("modifier");
    public static final rk DEFAULT_ALIGNMENT = new rk();
}
