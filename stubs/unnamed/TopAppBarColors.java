/* Stand-in: Material3's TopAppBarColors under its shrunk name TopAppBarColors. */
package unnamed;

public class TopAppBarColors {
}
