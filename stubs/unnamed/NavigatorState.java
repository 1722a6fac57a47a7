/* Stand-in: navigation's NavigatorState (push, pop, the back stack flow in backStackHolder). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavigatorState {
    public final ValueFlowHolder backStackHolder = new ValueFlowHolder();
    public final ArrayList<NavBackStackEntry> transitionsDone = new ArrayList<>();

    /** push(entry). */
    public void push(NavBackStackEntry entry) {
        ArrayList<NavBackStackEntry> stack = new ArrayList<>(backStackHolder.backStack.getValue());
        stack.add(entry);
        backStackHolder.backStack.setValue(stack);
    }

    /** pop(popUpTo, saveState): removes popUpTo and every entry above it. */
    public void pop(NavBackStackEntry popUpTo, boolean saveState) {
        List<NavBackStackEntry> stack = backStackHolder.backStack.getValue();
        int index = stack.indexOf(popUpTo);
        if (index >= 0) backStackHolder.backStack.setValue(new ArrayList<>(stack.subList(0, index)));
    }

    /** markTransitionComplete(entry). */
    public void markTransitionComplete(NavBackStackEntry entry) {
        transitionsDone.add(entry);
    }
}
