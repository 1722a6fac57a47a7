/* Stand-in: Compose foundation's Modifier.padding under the name ComposeUtilsText; hands on to Paddings. */
package unnamed;

public final class ComposeUtilsText {
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }
}
