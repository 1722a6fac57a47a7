/* Stand-in: Kotlin's String.startsWith(prefix, ignoreCase) and isBlank under the name StringChecks; hands on to them. */
package unnamed;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
