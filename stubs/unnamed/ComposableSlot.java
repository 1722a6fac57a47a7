/* Stand-in: Compose runtime's ComposableLambda (a three-argument slot such as the slider's thumb and track) under the name ComposableSlot. */
package unnamed;

public class ComposableSlot extends ComposableLambda {
    public ComposableSlot(int key, Object lambda) {
        super(key, lambda);
    }
}
