/*
 * Stand-in: navigation's Navigator, with its state as the dialog host reads it: the back stack's
 * flow and markTransitionComplete, handed on to NavigatorState.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

public abstract class Navigator {
    /**
     * Wraps a NavigatorState that exists from construction in a new State on each call;
     * navigation's state throws until the navigator is attached.
     */
    public final State getState() {
        return new State(navigatorState());
    }

    public static final class State {
        public final BackStack backStack;
        private final NavigatorState state;

        State(NavigatorState state) {
            this.state = state;
            this.backStack = new BackStack(state.backStackHolder.backStack);
        }

        public void markTransitionComplete(NavBackStackEntry entry) {
            state.markTransitionComplete(entry);
        }
    }

    public static final class BackStack {
        public final StateFlow state;

        BackStack(StateFlow state) {
            this.state = state;
        }
    }

    private final NavigatorState state = new NavigatorState();
    public final NavigatorState navigatorState() {
        return state;
    }

    public abstract NavDestination createDestination();

    public abstract void navigate(List entries, NavOptions navOptions);

    public abstract void popBackStack(NavBackStackEntry popUpTo, boolean savedState);
}
