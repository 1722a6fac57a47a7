/* Stand-in: Compose's CompositionLocalMap (currentCompositionLocalMap, wx0.l()) under its shrunk name m52. */
package unnamed;

public final class m52 {
    public final LocalsMap locals;

    public m52(LocalsMap locals) {
        this.locals = locals;
    }
}
