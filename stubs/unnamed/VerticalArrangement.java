/* Stand-in: Compose foundation's Arrangement.Vertical under this name; nothing is laid out. */
package unnamed;

public class VerticalArrangement {
}
