/* Stand-in: Compose UI's platform locals under their shrunk name y30 (s: LocalUriHandler; the platform gives none here). */
package unnamed;

public final class y30 {
    public static final LocalKey s = new LocalKey(() -> new qa(null));
}
