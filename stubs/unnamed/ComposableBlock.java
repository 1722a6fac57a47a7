/* Stand-in: Compose runtime's ComposableLambda under the name ComposableBlock. */
package unnamed;

public class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, Object lambda) {
        super(key, lambda);
    }
}
