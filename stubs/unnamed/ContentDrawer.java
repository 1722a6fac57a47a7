/* Stand-in: Compose UI's ContentDrawScope (a CallbackDispatcher library branch); nothing is drawn. */
package unnamed;

public class ContentDrawer {
    public void drawContent() {
    }
}
