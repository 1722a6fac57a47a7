/* Stand-in: a shrunk static int (CoroutineContextMarker.b) that ForwardingCoroutineContext reads and never uses; its owner is not identified. */
package unnamed;

public final class CoroutineContextMarker {
    public static int marker;
}
