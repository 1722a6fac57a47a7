/* Stand-in: Compose runtime's operation arguments under its shrunk name yx. */
package unnamed;

public class yx {
}
