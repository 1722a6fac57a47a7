/* Stand-in: Compose runtime's rememberComposableLambda under the name ComposableBlocks. */
package unnamed;

public final class ComposableBlocks {
    public static ComposableBlock rememberBlock(int key, Object lambda, Composer composer) {
        return new ComposableBlock(key, lambda);
    }
}
