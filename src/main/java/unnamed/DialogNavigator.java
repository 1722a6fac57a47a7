package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Registered under the name "dialog".
 */
@uu1("dialog")
public final class DialogNavigator extends vu1 {
    @Override
    public final et1 a() {
        return new qe0(this);
    }

    @Override
    public final void d(List entries, zt1 navOptions) {
        // Each entry is passed to b().f in order, and navOptions is not used.
        for (ss1 entry : (List<ss1>) entries) {
            b().f(entry);
        }
    }

    @Override
    public final void e(ss1 popUpTo, boolean savedState) {
        b().e(popUpTo, savedState);
        // The popped entry's position is taken from the current list. Every entry after that
        // position is then passed to b().c.
        int popIndex = CollectionsKt.indexOf((Iterable) b().f.g.getValue(), popUpTo);
        int index = 0;

        for (Object item : (Iterable) b().f.g.getValue()) {
            int next = index + 1;
            // index becomes negative only after int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ss1 entry = (ss1) item;

            // Entries above the popped one are removed as well
            if (index > popIndex) {
                b().c(entry);
            }
            index = next;
        }
    }
}
