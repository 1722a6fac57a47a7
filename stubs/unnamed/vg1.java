/* Stand-in: Compose foundation's LegacyTextFieldState under its shrunk name vg1. */
package unnamed;

public class vg1 {
}
