/* Stand-in: activity-compose's rememberLauncherForActivityResult under the name LauncherFactory; hands on to ResultLaunchers. */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

public final class LauncherFactory {
    public static ResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ResultLaunchers.rememberLauncher(contract, onResult, composer, changed);
    }
}
