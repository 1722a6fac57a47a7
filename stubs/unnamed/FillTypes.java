/* Stand-in: Compose UI's PathFillType.NonZero (the default) under the name FillTypes. */
package unnamed;

public final class FillTypes {
    public static final int DEFAULT = 0;
}
