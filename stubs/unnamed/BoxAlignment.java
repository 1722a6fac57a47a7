/* Stand-in: Compose UI's Alignment (of a Box) under the name BoxAlignment; nothing is laid out. */
package unnamed;

public class BoxAlignment extends Alignment {
}
