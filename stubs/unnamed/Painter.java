/* Stand-in: Compose UI's Painter under this name; IconPainter is the instance. */
package unnamed;

public interface Painter {
}
