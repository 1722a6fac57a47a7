/* Stand-in: Material3's Card: runs its content as CardKt.Card does; nothing is drawn. */
package unnamed;

public final class ContentBox {
    public static void render(Object modifier, Object content, Composer composer, int changed) {
        CardKt.Card(modifier, content, (Composer) composer, changed);
    }
}
