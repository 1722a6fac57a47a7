/* Stand-in: navigation-compose's NavHost(navController, startDestination) { composable(route) { ... } }: sets the graph, pops the back stack on Back while it holds more than the start, and composes the top entry's content (shown as its route, which holds the controller). */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function3;

public final class NavHosts {
    public static void navHost(NavigationController controller, String startRoute, LinkedHashMap<String, Function3<Object, Object, Object, ?>> graph, Composer composer) {
        controller.setGraph(startRoute, new ArrayList<>(graph.keySet()));
        Object back = composer.rememberedValue();
        if (back == Composer.EMPTY) {
            back = new BackHandler(controller, (OnBackPressedDispatcherOwner) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(back);
        }
        ((BackHandler) back).setEnabled(controller.backStack.size() > 1);
        BackStackEntry entry = controller.currentEntry();
        String route = (String) entry.destination.routeInfo.route;
        composer.startReplaceGroup(route.hashCode());
        composer.show("route", route, null, controller);
        graph.get(route).invoke(entry, composer, 0);
        composer.endGroup();
    }

    /** The host's BackHandler: registered with the activity's OnBackPressedDispatcher while remembered; Back pops the back stack. */
    private static final class BackHandler extends OnBackPressedCallback implements RememberObserver {
        private final NavigationController controller;
        private final OnBackPressedDispatcherOwner owner;

        BackHandler(NavigationController controller, OnBackPressedDispatcherOwner owner) {
            super(false);
            this.controller = controller;
            this.owner = owner;
        }

        @Override
        public void handleOnBackPressed() {
            controller.popBackStack();
        }

        @Override
        public void onRemembered() {
            owner.getOnBackPressedDispatcher().addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }

        @Override
        public void onAbandoned() {
        }
    }
}
