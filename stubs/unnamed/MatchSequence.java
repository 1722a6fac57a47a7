/* Stand-in: the Sequence<MatchResult> that Regex.findAll gives,. */
package unnamed;

import java.util.ArrayList;

public final class MatchSequence extends ArrayList<RegexMatch> {
}
