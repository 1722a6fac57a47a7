/* Stand-in: a shrunk static int (gf3.b) that ForwardingCoroutineContext reads and never uses; its owner is not identified. */
package unnamed;

public final class gf3 {
    public static int b;
}
