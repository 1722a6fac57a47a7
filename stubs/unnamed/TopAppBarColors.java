/* Stand-in: Material3's TopAppBarColors. */
package unnamed;

public class TopAppBarColors {
}
