/* Stand-in: Compose foundation's LegacyTextFieldState under its shrunk name LegacyTextFieldState. */
package unnamed;

public class LegacyTextFieldState {
}
