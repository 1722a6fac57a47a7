/* Stand-in: kotlin.text.StringsKt.isBlank under the name StringChecks. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
