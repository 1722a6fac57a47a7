/* Stand-in: Compose runtime's operation error context under its shrunk name x02. */
package unnamed;

public class x02 {
}
