/* Stand-in: Kotlin's String.startsWith(prefix, ignoreCase) under the name StringChecks; hands on to it. */
package unnamed;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
