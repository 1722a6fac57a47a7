/* Stand-in: Compose foundation's LegacyTextFieldState. */
package unnamed;

public class LegacyTextFieldState {
}
