/* Stand-in: Compose runtime's rememberComposableLambda under its shrunk name e64. */
package unnamed;

public final class e64 {
    public static ComposableLambda e(int key, Object lambda, wx0 composer) {
        return new ComposableLambda(key, lambda);
    }
}
