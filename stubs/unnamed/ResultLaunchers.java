/*
 * Stand-in: activity-compose's rememberLauncherForActivityResult: the
 * launcher is remembered, registered with the activity's result registry (LocalContext) while it is
 * remembered, and hands the result to the latest callback.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.RememberObserver;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

public final class ResultLaunchers {
    public static ResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        // The activity's result registry is read from LocalContext here; the library takes it from
        // LocalActivityResultRegistryOwner instead.
        ComponentActivity activity = (ComponentActivity) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object slot = composer.rememberedValue();
        // Only the first contract is registered here; the library registers again whenever the
        // contract changes.
        if (slot == Composer.EMPTY) {
            slot = new Registration(activity, contract);
            composer.updateRememberedValue(slot);
        }
        Registration registration = (Registration) slot;
        registration.onResult = onResult;
        return registration.launcher;
    }

    /** The remembered registration: registered when remembered, unregistered when forgotten. */
    static final class Registration implements RememberObserver {
        final ComponentActivity activity;
        final ActivityResultContract contract;
        final ResultLauncher launcher;
        /**
         * A fresh random key is made for each new registration; the library keeps its key in
         * rememberSaveable.
         */
        final String key = UUID.randomUUID().toString();
        Function1 onResult;

        Registration(ComponentActivity activity, ActivityResultContract contract) {
            this.activity = activity;
            this.contract = contract;
            this.launcher = new ResultLauncher(contract);
        }

        @Override
        public void onRemembered() {
            launcher.launcher = activity.getActivityResultRegistry().register(key, contract, result -> onResult.invoke(result));
        }

        @Override
        public void onForgotten() {
            if (launcher.launcher != null) launcher.launcher.unregister();
            launcher.launcher = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
