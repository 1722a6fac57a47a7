/* Stand-in: MatchResult.groupValues (a List<String>). */
package unnamed;

import java.util.ArrayList;

public final class GroupValues extends ArrayList<String> {
}
