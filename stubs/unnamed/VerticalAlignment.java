/* Stand-in: Compose UI's Alignment.Vertical; nothing is laid out. */
package unnamed;

public class VerticalAlignment {
}
