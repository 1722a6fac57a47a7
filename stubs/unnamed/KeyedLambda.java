/* Stand-in: Compose runtime's ComposableLambdaImpl (key, lambda, tracked) under the name KeyedLambda. */
package unnamed;

public class KeyedLambda extends ComposableLambda {
    public KeyedLambda(int key, Object lambda, boolean tracked) {
        super(key, lambda);
    }
}
