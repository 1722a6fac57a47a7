/* Stand-in for Compose UI text's GenericFontFamily under its shrunk name ny0: the platform family name. */
package unnamed;

public final class ny0 {
    public final String name;

    public ny0(String name) {
        this.name = name;
    }
}
