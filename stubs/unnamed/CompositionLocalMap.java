/* Stand-in: Compose's CompositionLocalMap (currentCompositionLocalMap) under this name. */
package unnamed;

public final class CompositionLocalMap implements LocalMap {
    public final LocalsMap locals;

    public CompositionLocalMap(LocalsMap locals) {
        this.locals = locals;
    }
}
