/* Stand-in: Compose runtime's rememberComposableLambda. */
package unnamed;

public final class LambdaFactory {
    /**
     * The composer is ignored: nothing is remembered, and each call gives a new lambda.
     */
    public static ComposableLambda composableLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, lambda);
    }
}
