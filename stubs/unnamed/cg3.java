/* Stand-in: Compose foundation's CornerSize under its shrunk name cg3. */
package unnamed;

public class cg3 {
}
