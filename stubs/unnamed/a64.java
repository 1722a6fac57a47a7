/* Stand-in: Material3's Card (a64.a) and TopAppBarDefaults.topAppBarColors (a64.d) under their shrunk name a64: the card runs its content; nothing is drawn. */
package unnamed;

public final class a64 {
    public static void a(Object modifier, Object content, wx0 composer, int changed) {
        composer.startReplaceGroup(-2);
        composer.showAround("card", null, Clickables.onClickOf(modifier), () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }

    public static Object d(wx0 composer) {
        return null;
    }
}
