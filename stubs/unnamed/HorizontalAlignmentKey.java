/* Stand-in: Compose UI's HorizontalAlignmentLine under the name HorizontalAlignmentKey. */
package unnamed;

public class HorizontalAlignmentKey extends AlignmentLineKey {
}
