/* Stand-in: Compose runtime's operation arguments (objects by index) under the name OperationArgs. */
package unnamed;

import java.util.ArrayList;

public class OperationArgs extends ArrayList<Object> {
}
