/* Stand-in: kotlin.text's internal findNext (Matcher.find from an index). */
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
