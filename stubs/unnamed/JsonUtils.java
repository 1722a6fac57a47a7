/* Stand-in: kotlin.collections' contains and joinTo (CollectionsKt) under the name JsonUtils; hands on to the real functions. */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class JsonUtils {
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** joinTo(buffer, separator) with the other arguments left to their defaults; the decompiled trimIndent/trimMargin calls pass null for their "\n". */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, separator != null ? separator : "\n", "", "", -1, "...", null);
    }
}
