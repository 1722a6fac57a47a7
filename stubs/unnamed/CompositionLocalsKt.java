/* Stand-in: Compose UI's platform locals under their shrunk name CompositionLocalsKt (s: LocalUriHandler; the platform gives none here). */
package unnamed;

public final class CompositionLocalsKt {
    public static final LocalKey LocalUriHandler = new LocalKey(() -> new AndroidUriHandler(null));
}
