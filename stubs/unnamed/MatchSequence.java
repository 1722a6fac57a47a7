/* Stand-in: the Sequence<MatchResult> that Regex.findAll gives, under the name MatchSequence. */
package unnamed;

import java.util.ArrayList;

public final class MatchSequence extends ArrayList<RegexMatch> {
}
