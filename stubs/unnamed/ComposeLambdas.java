/* Stand-in: Compose runtime's rememberComposableLambda under the name ComposeLambdas. */
package unnamed;

public final class ComposeLambdas {
    public static ComposableLambda rememberComposableLambda(int key, Object lambda, Composer composer) {
        return ComposableLambdas.rememberLambda(key, lambda, composer);
    }
}
