/* Stand-in: Compose UI's LocalClipboard; MainActivity provides one on its clipboard service. */
package unnamed;

public final class PlatformLocals {
    public static final LocalKey LocalClipboard = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalClipboard not present");
    });
}
