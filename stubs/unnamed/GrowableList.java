/* Stand-in: kotlin.collections' ListBuilder (buildList). */
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList<Object> {
}
