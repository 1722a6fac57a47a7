/* Stand-in: Compose's CompositionLocalMap (currentCompositionLocalMap) under this name. */
package unnamed;

public final class CompositionLocalMap implements LocalValues, LocalValueMap {
    public final LocalsMap locals;

    public CompositionLocalMap(LocalsMap locals) {
        this.locals = locals;
    }
}
