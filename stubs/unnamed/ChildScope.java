/* Stand-in: Room's raw connection. */
package unnamed;

public class ChildScope {
}
