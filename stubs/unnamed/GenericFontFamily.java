/* Stand-in for Compose UI text's GenericFontFamily: the platform family name. */
package unnamed;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
