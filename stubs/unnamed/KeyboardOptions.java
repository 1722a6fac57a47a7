/* Stand-in: Compose foundation's KeyboardOptions under its shrunk name KeyboardOptions. */
package unnamed;

public final class KeyboardOptions {
}
