/* Stand-in: ComposeUiNode's property setters and Compose UI's alignments under their shrunk name zb4; nothing is laid out. */
package unnamed;

public final class zb4 {
    public static final NodeSetter B = new NodeSetter("modifier");
    public static final NodeSetter C = new NodeSetter("locals");
    public static final NodeSetter D = new NodeSetter("measurePolicy");
    public static final NodeSetter E = new NodeSetter("compositeKeyHash");
    /** Alignment.TopStart, Center. */
    public static final rk i = new rk();
    public static final rk m = new rk();
    /** Alignment.Top, CenterVertically. */
    public static final qk r = new qk();
    public static final qk s = new qk();
    /** Alignment.Start. */
    public static final HorizontalAlignment u = new HorizontalAlignment();

    /** Alignment.TopEnd, Alignment.CenterVertically and BoxScopeInstance (whose i is align). */
    public static final rk k = new rk();
    public static final qk t = new qk();
    public static final zb4 z = new zb4();

    public dp1 i(Object alignment) {
        return new dp1();
    }
}
