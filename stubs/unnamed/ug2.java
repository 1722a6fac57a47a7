/* Stand-in: Compose runtime's RememberManager under its shrunk name ug2. */
package unnamed;

public class ug2 {
}
