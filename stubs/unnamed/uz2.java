/* Stand-in: kotlin.text.StringsKt under its shrunk name uz2; hands on to the real functions. */
package unnamed;

import kotlin.text.StringsKt;

public final class uz2 {
    public static boolean H(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String W(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** CharSequence.trim(). */
    public static CharSequence X(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
