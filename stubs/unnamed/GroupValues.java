/* Stand-in: MatchResult.groupValues (a List<String>) under the name GroupValues. */
package unnamed;

import java.util.ArrayList;

public final class GroupValues extends ArrayList<String> {
}
