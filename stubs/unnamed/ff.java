/* Stand-in: Compose runtime's Applier under its shrunk name ff. */
package unnamed;

public class ff {
}
