/* Stand-in: Compose UI's HorizontalAlignmentLine. */
package unnamed;

public class HorizontalAlignmentKey extends AlignmentLineKey {
}
