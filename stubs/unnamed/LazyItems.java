/* Stand-in: Compose foundation's LazyListScope: every item is composed at once, with this composer. */
package unnamed;

public final class LazyItems {
    public final Composer composer;

    public LazyItems(Composer composer) {
        this.composer = composer;
    }
}
