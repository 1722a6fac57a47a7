/* Stand-in: Compose UI's Alignment.Horizontal under the name HorizontalAlignment; nothing is laid out. */
package unnamed;

public class HorizontalAlignment {
}
