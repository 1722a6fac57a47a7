/* Stand-in: Compose foundation's KeyboardOptions. */
package unnamed;

public final class KeyboardOptions {
}
