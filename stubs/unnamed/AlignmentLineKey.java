/* Stand-in: Compose UI's AlignmentLine under the name AlignmentLineKey. */
package unnamed;

public class AlignmentLineKey {
}
