/* Stand-in: kotlin.text.CharsKt under the name CharUtils. */
package unnamed;

import kotlin.text.CharsKt;

public final class CharUtils {
    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
