/* Stand-in: Compose UI's AlignmentLine. */
package unnamed;

public class AlignmentLineKey {
}
