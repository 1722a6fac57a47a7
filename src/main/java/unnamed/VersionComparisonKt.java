/*
 * Compares two dot-separated version strings numerically, component by component. The result is
 * negative, zero or positive as a is lower than, equal to or higher than b.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class VersionComparisonKt {

    public static int compareVersions(String a, String b) {
        Integer zero = 0;

        Iterable partsA = StringsKt.split(a, new char[]{'.'}, false, 0);
        ArrayList numbersA = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partsA, 10));
        for (String part : (Iterable<String>) partsA) {
            Integer number = StringsKt.toIntOrNull(part);
            // A part that is not a plain integer counts as 0, so "1.2-beta" becomes [1, 0].
            numbersA.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }

        Iterable partsB = StringsKt.split(b, new char[]{'.'}, false, 0);
        ArrayList numbersB = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partsB, 10));
        for (String part : (Iterable<String>) partsB) {
            Integer number = StringsKt.toIntOrNull(part);
            numbersB.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }

        // Missing components count as zero.
        int maxLength = Math.max(numbersA.size(), numbersB.size());
        // For example, "1.2" vs "1.2.0" gives 0, and "1.10" vs "1.9" gives 10 - 9 = 1.
        for (int i = 0; i < maxLength; i++) {
            int va = ((Number) (i >= 0 && i < numbersA.size() ? numbersA.get(i) : zero)).intValue();
            int vb = ((Number) (i >= 0 && i < numbersB.size() ? numbersB.get(i) : zero)).intValue();
            if (va != vb) {
                // Returns the difference itself, not just its sign; callers should test only
                // whether it is above or below zero.
                return va - vb;
            }
        }
        return 0;
    }
}
