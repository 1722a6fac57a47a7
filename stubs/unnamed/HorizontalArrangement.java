/* Stand-in: Compose foundation's Arrangement.Horizontal under this name; nothing is laid out. */
package unnamed;

public class HorizontalArrangement {
}
