/* Stand-in: Compose foundation's TextSelectionColors. */
package unnamed;

public class TextSelectionColors {
}
