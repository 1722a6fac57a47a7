/* Stand-in: navigation's NavOptions under its shrunk name NavOptions. */
package unnamed;

public class NavOptions {
}
