/* Stand-in for Compose UI's LocalContext and LocalView (AndroidCompositionLocals); MainActivity's composer provides the activity and its content view. */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final LocalKey LOCAL_VIEW = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });
}
