/* Stand-in for Compose UI's LocalLifecycleOwner; the composer's entry provides the activity. */
package unnamed;

public final class LifecycleLocals {
    public static final LocalKey localLifecycle = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}
