/* Stand-in: Material3's Typography under the name Typography. */
package unnamed;

public class Typography extends ThemeTypography {
}
