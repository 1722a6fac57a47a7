/* Stand-in: navigation's NavigatorState (push, pop, the back stack flow f) under its shrunk name wu1. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class wu1 {
    public final ValueFlowHolder f = new ValueFlowHolder();
    public final ArrayList<ss1> transitionsDone = new ArrayList<>();

    /** push(entry). */
    public void f(ss1 entry) {
        ArrayList<ss1> stack = new ArrayList<>(f.g.getValue());
        stack.add(entry);
        f.g.setValue(stack);
    }

    /** pop(popUpTo, saveState): removes popUpTo and every entry above it. */
    public void e(ss1 popUpTo, boolean saveState) {
        List<ss1> stack = f.g.getValue();
        int index = stack.indexOf(popUpTo);
        if (index >= 0) f.g.setValue(new ArrayList<>(stack.subList(0, index)));
    }

    /** markTransitionComplete(entry). */
    public void c(ss1 entry) {
        transitionsDone.add(entry);
    }
}
