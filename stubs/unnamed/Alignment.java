/* Stand-in: Compose UI's Alignment (of a Box) under this name; nothing is laid out. */
package unnamed;

public class Alignment {
}
