/* Stand-in: navigation's NavigatorState (push, pop, the back stack flow f). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavigatorState {
    public final ValueFlowHolder f = new ValueFlowHolder();
    public final ArrayList<NavBackStackEntry> transitionsDone = new ArrayList<>();

    /** push(entry). */
    public void f(NavBackStackEntry entry) {
        ArrayList<NavBackStackEntry> stack = new ArrayList<>(f.backStack.getValue());
        stack.add(entry);
        f.backStack.setValue(stack);
    }

    /** pop(popUpTo, saveState): removes popUpTo and every entry above it. */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        List<NavBackStackEntry> stack = f.backStack.getValue();
        int index = stack.indexOf(popUpTo);
        if (index >= 0) f.backStack.setValue(new ArrayList<>(stack.subList(0, index)));
    }

    /** markTransitionComplete(entry). */
    public void markTransitionComplete(NavBackStackEntry entry) {
        transitionsDone.add(entry);
    }
}
