/* Stand-in for Compose UI's LocalContext (AndroidCompositionLocals); the composer's entry provides the activity. */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey context = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final LocalKey LOCAL_CONTEXT = context;
}
