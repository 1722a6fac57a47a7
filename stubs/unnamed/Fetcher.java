/* Stand-in: Compose foundation's MutableInteractionSource; no interactions are emitted here. */
package unnamed;

public final class Fetcher {

    /** MutableInteractionSource.emit: nothing collects interactions here, so it is dropped. */
    public void emit(Object interaction) {
    }
}
