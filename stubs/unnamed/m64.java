/* Stand-in: Compose UI's materializeModifier (Composer.materialize) under its shrunk name m64: the modifier as it is. */
package unnamed;

public final class m64 {
    public static dp1 d(wx0 composer, Object modifier) {
        return dp1.of(modifier);
    }
}
