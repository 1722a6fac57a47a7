/* Stand-in: Compose UI's Alignment.Vertical under its shrunk name qk; nothing is laid out. */
package unnamed;

public class qk {
}
