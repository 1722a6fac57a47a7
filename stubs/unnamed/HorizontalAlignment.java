/* Stand-in: Compose UI's Alignment.Horizontal; nothing is laid out. */
package unnamed;

public class HorizontalAlignment {
}
