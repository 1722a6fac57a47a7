/* Stand-in: Compose foundation's rememberLazyListState. */
package unnamed;

public final class ListStates {
    /**
     * Plain remember, where Compose's version uses rememberSaveable.
     */
    public static ListState remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new ListState();
            composer.updateRememberedValue(slot);
        }
        return (ListState) slot;
    }
}
