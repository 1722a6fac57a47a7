/* Stand-in: Compose runtime's operation arguments (objects by index). */
package unnamed;

import java.util.ArrayList;

public class OperationArgs extends ArrayList<Object> {
}
