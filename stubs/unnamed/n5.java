/* Stand-in: Compose UI's AndroidComposeView (its end-of-frame callbacks w0) under its shrunk name n5. */
package unnamed;

public class n5 {
    public final lr1 w0 = new lr1();
}
