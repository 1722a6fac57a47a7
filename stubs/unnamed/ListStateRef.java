/* Stand-in: the lazy list's state holder (its LazyListState). */
package unnamed;

public class ListStateRef {
    /** LazyListState (its layoutInfo's item count). */
    public static class ListState {
        public static class LayoutInfo {
            public int totalItemsCount;
        }

        private final LayoutInfo info = new LayoutInfo();

        public LayoutInfo layoutInfo() {
            return info;
        }
    }

    public final ListState listState = new ListState();
}
