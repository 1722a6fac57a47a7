/* Stand-in: androidx.collection's MutableObjectList. */
package unnamed;

import java.util.ArrayList;

public class ObjectListBuffer extends ArrayList<Object> {
    public void append(Object item) {
        add(item);
    }
}
