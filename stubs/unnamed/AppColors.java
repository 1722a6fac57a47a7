/* Stand-in: Material3's py under the name AppColors; the UI files also read it as ThemeColors, whose colour fields it fills (the baseline light scheme). */
package unnamed;

public class AppColors extends ThemeColors {
}
