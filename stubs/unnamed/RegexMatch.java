/* Stand-in: kotlin.text.MatchResult (range and groupValues of one java.util.regex match). */
package unnamed;

public final class RegexMatch {
    /** IntRange of the match; last is inclusive. */
    public static final class Range {
        public final int first;
        public final int last;

        Range(int first, int last) {
            this.first = first;
            this.last = last;
        }
    }

    private final java.util.regex.MatchResult match;

    /** The matcher itself when the match is a live one (MatcherMatchResult.matcher). */
    public final java.util.regex.Matcher matcher;

    public RegexMatch(java.util.regex.MatchResult match) {
        this.match = match;
        this.matcher = match instanceof java.util.regex.Matcher ? (java.util.regex.Matcher) match : null;
    }

    public Range range() {
        return new Range(match.start(), match.end() - 1);
    }

    /** The group values, "" for a group that did not take part. */
    public Object groupValues() {
        GroupValues values = new GroupValues();
        for (int i = 0; i <= match.groupCount(); i++) {
            String group = match.group(i);
            values.add(group != null ? group : "");
        }
        return values;
    }
}
