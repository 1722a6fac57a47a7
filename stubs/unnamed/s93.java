/* Stand-in: Material3's TopAppBarColors under its shrunk name s93. */
package unnamed;

public class s93 {
}
