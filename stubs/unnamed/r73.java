/* Stand-in: Compose foundation's TextSelectionColors under its shrunk name r73. */
package unnamed;

public class r73 {
}
