/* Stand-in: Compose foundation's Arrangement.Horizontal under its shrunk name kf; nothing is laid out. */
package unnamed;

public class kf {
}
