/* Stand-in: navigation's NavBackStackEntry under its shrunk name ss1 (extends the one under its own name). */
package unnamed;

public class ss1 extends NavBackStackEntry {
}
