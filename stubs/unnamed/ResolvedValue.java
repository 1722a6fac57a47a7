/* Stand-in: a resolved value of a SnapshotFactory entry. */
package unnamed;

public class ResolvedValue {
}
