/* Stand-in: navigation's NavOptions under its shrunk name zt1. */
package unnamed;

public class zt1 {
}
