/* Stand-in: Compose UI's platform locals in CompositionLocalsKt (LocalUriHandler; the platform gives none here). */
package unnamed;

public final class CompositionLocalsKt {
    public static final LocalKey LocalUriHandler = new LocalKey(() -> new AndroidUriHandler(null));
}
