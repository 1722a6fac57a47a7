/* Stand-in for foundation's BorderStroke. */
package unnamed;

public class BorderSpec {
}
