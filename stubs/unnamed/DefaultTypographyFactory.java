/* Stand-in for an R8-merged library lambda; kind 3 is Material3's LocalTypography default, Typography() (a ThemeTypography, the class that carries every name the UI files read it under). */
package unnamed;

public final class DefaultTypographyFactory implements NoArgFunction {
    public final int kind;

    public DefaultTypographyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply() {
        return new ThemeTypography();
    }
}
