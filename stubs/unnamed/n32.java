/* Stand-in: Compose foundation's KeyboardOptions under its shrunk name n32. */
package unnamed;

public final class n32 {
}
