/* Stand-in: navigation's NavOptions. */
package unnamed;

public class NavOptions {
}
