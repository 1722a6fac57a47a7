/* Stand-in: Material3's Card (CardKt.Card) and TopAppBarDefaults.topAppBarColors (CardKt.topAppBarColors): the card runs its content; nothing is drawn. */
package unnamed;

public final class CardKt {
    public static void Card(Object modifier, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-2);
        composer.showAround("card", null, Clickables.onClickOf(modifier), () -> ScopeInstance.run(content, composer));
        composer.endGroup();
    }

    public static TopAppBarColors topAppBarColors(Composer composer) {
        return null;
    }

    /** WindowInsets.Companion's holder (its c and e insets: none here). */
    public static Insets current(Composer composer) {
        return new Insets();
    }

    public static final class Insets {
        public final WindowInsets c = new WindowInsets();
        public final WindowInsets e = new WindowInsets();
    }
}
