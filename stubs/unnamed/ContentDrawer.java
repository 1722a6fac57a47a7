/* Stand-in: Compose UI's ContentDrawScope under the name ContentDrawer (a CallbackDispatcher library branch); nothing is drawn. */
package unnamed;

public class ContentDrawer {
    public void drawContent() {
    }
}
