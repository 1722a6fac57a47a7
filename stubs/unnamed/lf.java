/* Stand-in: Compose foundation's Arrangement.Vertical under its shrunk name lf; nothing is laid out. */
package unnamed;

public class lf {
}
