/* Stand-in: kotlin.collections' CollectionsKt helpers; hands on to the real functions. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(element) + list. */
    public static ArrayList plus(Object element, List list) {
        return new ArrayList(CollectionsKt.plus(CollectionsKt.listOf(element), list));
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** buildList's builder. */
    public static GrowableList newBuilder() {
        return new GrowableList();
    }

    public static GrowableList build(GrowableList builder) {
        return builder;
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
    /** joinTo(buffer, separator) with the other arguments left to their defaults; the decompiled trimIndent/trimMargin calls pass null for their "\n". */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, separator != null ? separator : "\n", "", "", -1, "...", null);
    }
}
