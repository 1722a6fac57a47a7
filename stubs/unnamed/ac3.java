/* Stand-in: the input of Compose's corner-size factory under its shrunk name ac3. */
package unnamed;

public class ac3 {
}
