/* Stand-in: Compose UI's Alignment (of a Box) under its shrunk name rk; nothing is laid out. */
package unnamed;

public class rk {
}
