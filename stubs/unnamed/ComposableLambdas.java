/* Stand-in: Compose runtime's rememberComposableLambda. */
package unnamed;

public final class ComposableLambdas {
    /**
     * The composer is ignored, so each call gives a new instance, where Compose remembers one and
     * updates it.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, lambda);
    }

    public static ComposableLambda composableLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, lambda);
    }

}
