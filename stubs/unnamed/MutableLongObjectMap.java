/* Stand-in for androidx.collection's MutableLongObjectMap under this name: values keyed by a long. */
package unnamed;

import java.util.HashMap;

public class MutableLongObjectMap extends HashMap<Long, Object> {
}
