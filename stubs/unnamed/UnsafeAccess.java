/* Stand-in: sun.misc.Unsafe's volatile field read as kotlinx.coroutines uses it,; here it reads ScopedJob's volatile parent handle. */
package unnamed;

public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    public Object getObjectVolatile(Object object, long offset) {
        return ((ScopedJob) object).parentHandle;
    }
}
