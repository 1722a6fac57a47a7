/* Stand-in: kotlin.collections' ListBuilder (buildList) under the name GrowableList. */
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList<Object> {
}
