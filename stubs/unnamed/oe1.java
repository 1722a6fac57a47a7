/* Stand-in: Compose UI's focus target node under its shrunk name oe1. */
package unnamed;

public class oe1 {
}
