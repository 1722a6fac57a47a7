package unnamed;

import java.util.ArrayList;

public final class VersionComparisonKt {

    public static int compareVersions(String a, String b) {
        Integer zero = 0;

        Iterable partsA = StringUtils.split(a, new char[]{});
        ArrayList numbersA = new ArrayList<>(ListUtils.collectionSizeOrDefault(partsA, 10));
        for (String part : (Iterable<String>) partsA) {
            Integer number = IntParser.toIntOrNull(part);
            numbersA.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }

        Iterable partsB = StringUtils.split(b, new char[]{});
        ArrayList numbersB = new ArrayList<>(ListUtils.collectionSizeOrDefault(partsB, 10));
        for (String part : (Iterable<String>) partsB) {
            Integer number = IntParser.toIntOrNull(part);
            numbersB.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }

        // Missing components count as zero.
        int maxLength = Math.max(numbersA.size(), numbersB.size());
        for (int i = 0; i < maxLength; i++) {
            int va = ((Number) (i >= 0 && i < numbersA.size() ? numbersA.get(i) : zero)).intValue();
            int vb = ((Number) (i >= 0 && i < numbersB.size() ? numbersB.get(i) : zero)).intValue();
            if (va != vb) {
                return va - vb;
            }
        }
        return 0;
    }
}
