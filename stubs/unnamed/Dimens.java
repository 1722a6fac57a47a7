/* Stand-in: Compose UI's Modifier.Companion under the name Dimens. */
package unnamed;

public final class Dimens extends EmptyModifier {
    public static final Dimens Default = new Dimens();
}
