/* Stand-in: Compose UI's Alignment.Vertical under the name VerticalAlignment; nothing is laid out. */
package unnamed;

public class VerticalAlignment {
}
