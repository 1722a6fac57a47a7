/* Stand-in: Kotlin's String.startsWith(prefix, ignoreCase) under its shrunk name b03; hands on to it. */
package unnamed;

public final class b03 {
    public static boolean v(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
