/* Stand-in: Room's raw connection under the name ChildScope. */
package unnamed;

public class ChildScope {
}
