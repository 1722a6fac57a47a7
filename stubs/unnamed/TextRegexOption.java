/* Stand-in: kotlin.text.RegexOption; its constants are the real ones. */
package unnamed;

import kotlin.text.RegexOption;

public final class TextRegexOption {
    public static final RegexOption DOT_MATCHES_ALL = RegexOption.DOT_MATCHES_ALL;
}
