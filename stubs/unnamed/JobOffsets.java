/* Stand-in: the field offset of ScopedJob's parent handle (for the volatile read). */
package unnamed;

public final class JobOffsets {
    public static final long PARENT_HANDLE = 0L;
}
