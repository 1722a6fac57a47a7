/* Stand-in: kotlin.text.Regex; hands on to java.util.regex, the engine Kotlin's Regex uses. */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.RegexOption;

public final class TextRegex {
    public final Pattern pattern;

    public TextRegex(String pattern, RegexOption option) {
        this.pattern = Pattern.compile(pattern, option.getValue());
    }

    /** Regex.findAll(input): the non-overlapping matches from left to right. */
    public static MatchSequence findAll(TextRegex regex, CharSequence input) {
        MatchSequence matches = new MatchSequence();
        Matcher matcher = regex.pattern.matcher(input);
        while (matcher.find()) matches.add(new RegexMatch(matcher.toMatchResult()));
        return matches;
    }
}
