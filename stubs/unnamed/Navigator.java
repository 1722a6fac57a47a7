/*
 * Stand-in: navigation's Navigator under its own name (vu1, its shrunk name, extends it), with
 * its state as the dialog host reads it: the back stack's flow and markTransitionComplete, handed
 * on to the shrunk NavigatorState (wu1).
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class Navigator {
    public final State getState() {
        return new State(((vu1) this).b());
    }

    public static final class State {
        public final BackStack backStack;
        private final wu1 state;

        State(wu1 state) {
            this.state = state;
            this.backStack = new BackStack(state.f.g);
        }

        public void markTransitionComplete(NavBackStackEntry entry) {
            state.c((ss1) entry);
        }
    }

    public static final class BackStack {
        public final StateFlow state;

        BackStack(StateFlow state) {
            this.state = state;
        }
    }
}
