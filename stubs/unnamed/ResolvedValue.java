/* Stand-in: a resolved value of a SnapshotFactory entry under its shrunk name ad. */
package unnamed;

public class ResolvedValue {
}
