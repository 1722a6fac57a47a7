/*
 * Keeps dialog entries on navigatorState's back stack. navigate pushes each entry in list order
 * and ignores navOptions. popBackStack pops through the state, then marks each entry found after
 * popUpTo in the remaining stack as transition complete.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

@NavigatorName("dialog")
public final class DialogNavigator extends Navigator {
    @Override
    public final NavDestination createDestination() {
        return new DialogNavigatorDestination(this);
    }

    @Override
    public final void navigate(List entries, NavOptions navOptions) {
        for (NavBackStackEntry entry : (List<NavBackStackEntry>) entries) {
            navigatorState().push(entry);
        }
    }

    @Override
    public final void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        navigatorState().pop(popUpTo, savedState);
        // This runs after the pop, so popUpTo may be gone. indexOf then gives -1 and every
        // remaining entry passes index > popIndex: with stack [a, b] and popIndex -1, both a and b
        // are marked.
        int popIndex = CollectionsKt.indexOf((Iterable) navigatorState().backStackHolder.backStack.getValue(), popUpTo);
        int index = 0;

        for (Object item : (Iterable) navigatorState().backStackHolder.backStack.getValue()) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NavBackStackEntry entry = (NavBackStackEntry) item;

            // Entries above the popped one are removed as well
            if (index > popIndex) {
                navigatorState().markTransitionComplete(entry);
            }
            index = next;
        }
    }
}
