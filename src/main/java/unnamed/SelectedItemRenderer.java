/*
 * The body of an AnimatedContent transition, which renders a navigation back-stack entry inside
 * LocalOwnersProvider with the saveable state holder. When not in predictive back and the
 * navigator's current entry differs from the captured backStackEntry, it looks up the target in
 * the visible entries. If the target is absent it draws nothing.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedItemRenderer implements FourArgFunction {
    public final ValueState visibleEntries;
    public final ComposeNavigator state;
    public final SaveableStateHolder saveableStateHolder;
    public final NavBackStackEntry backStackEntry;
    public final boolean inPredictiveBack;

    public SelectedItemRenderer(ComposeNavigator state, NavBackStackEntry backStackEntry, boolean inPredictiveBack, SaveableStateHolderImpl saveableStateHolder, ValueState visibleEntries) {
        this.state = state;
        this.backStackEntry = backStackEntry;
        this.inPredictiveBack = inPredictiveBack;
        this.saveableStateHolder = saveableStateHolder;
        this.visibleEntries = visibleEntries;
    }

    @Override
    public final Object apply(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        AnimatedContentScope transition = (AnimatedContentScope) scopeArg;
        NavBackStackEntry target = (NavBackStackEntry) targetArg;
        Composer composer = (Composer) composerArg;
        boolean isCurrent = Intrinsics.areEqual(this.state.currentBackStackEntry.getValue(), this.backStackEntry);
        Object entry = target;
        if (!this.inPredictiveBack && !isCurrent) {
            // last entry in the list that matches the target
            Object value = this.visibleEntries.getValue();
            List list = (List) value;
            // Starting the iterator at size() and walking backwards finds the last match. For
            // example, in [A, B, A] with target A it picks index 2.
            ListIterator listIterator = list.listIterator(list.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    Object candidate = listIterator.previous();
                    if (Intrinsics.areEqual(target, (NavBackStackEntry) candidate)) {
                        value = candidate;
                        break;
                    }
                } else {
                    value = null;
                    break;
                }
            }
            entry = value;
        }
        // Both branches open and close a replace group with different keys, so Compose treats the
        // empty content and the rendered content as separate groups when it switches between them.
        if (entry == null) {
            composer.startReplaceGroup(872360807);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1218785318);
            ComposableLambda body = ComposableLambdas.rememberComposableLambda(-1138044367, new NavEntryContentLambda(27, entry, transition), composer);
            NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) entry, this.saveableStateHolder, body, composer, 384);
            composer.end(false);
        }
        return UnitValue.INSTANCE;
    }
}
