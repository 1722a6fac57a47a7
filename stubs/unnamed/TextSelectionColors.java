/* Stand-in: Compose foundation's TextSelectionColors under its shrunk name TextSelectionColors. */
package unnamed;

public class TextSelectionColors {
}
