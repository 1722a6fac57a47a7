/* Stand-in: Kotlin's CharSequence.isBlank under the name Strings; hands on to it. */
package unnamed;

public final class Strings {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
