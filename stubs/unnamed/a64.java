/* Stand-in: Material3's Card (a64.a) and TopAppBarDefaults.topAppBarColors (a64.d) under their shrunk name a64: the card runs its content; nothing is drawn. */
package unnamed;

public final class a64 {
    public static void a(Object modifier, Object content, wx0 composer, int changed) {
        composer.startReplaceGroup(-2);
        composer.showAround("card", null, Clickables.onClickOf(modifier), () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }

    public static s93 d(wx0 composer) {
        return null;
    }

    /** WindowInsets.Companion's holder (its c and e insets: none here). */
    public static Insets b(wx0 composer) {
        return new Insets();
    }

    public static final class Insets {
        public final WindowInsets c = new WindowInsets();
        public final WindowInsets e = new WindowInsets();
    }
}
