/* Stand-in: Compose UI text's TextDecoration under its shrunk name a53 (c: Underline). */
package unnamed;

public final class a53 {
    public static final Object c = "underline";
}
