/* Stand-in: the composition-local map of a node (currentCompositionLocalMap) under the name Density, as the slider reads it. */
package unnamed;

public final class Density {
    public final LocalsMap locals;

    public Density(LocalsMap locals) {
        this.locals = locals;
    }
}
