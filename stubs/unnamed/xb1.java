/* Stand-in: okio's FileSystem under its shrunk name xb1. */
package unnamed;

public class xb1 {
}
