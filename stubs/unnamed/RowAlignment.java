/* Stand-in: Compose UI's Alignment.Vertical under the name RowAlignment; nothing is laid out. */
package unnamed;

public class RowAlignment {
}
