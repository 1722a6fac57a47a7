/* Stand-in: Compose UI's PathFillType.NonZero (the default). */
package unnamed;

public final class FillTypes {
    public static final int DEFAULT = 0;
}
