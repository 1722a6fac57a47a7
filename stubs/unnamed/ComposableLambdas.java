/* Stand-in: Compose runtime's rememberComposableLambda under the name ComposableLambdas. */
package unnamed;

public final class ComposableLambdas {
    public static ComposableLambda rememberLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, lambda);
    }

    public static ComposableSlot composableLambda(int key, Object lambda, Composer composer) {
        return new ComposableSlot(key, lambda);
    }

    public static ComposableSlot create(int key, Object lambda, Composer composer) {
        return new ComposableSlot(key, lambda);
    }
}
