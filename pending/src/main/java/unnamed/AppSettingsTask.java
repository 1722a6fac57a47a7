package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Mode 0 returns ListUtils.of(context). Every other mode, not only 1, opens the settings page and
 * returns Unit, even if starting the activity threw.
 */
public final class AppSettingsTask implements ResultProvider {
    public final int mode;
    public final Context context;

    public AppSettingsTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object provide() {
        Context activity = context;
        switch (mode) {
            case 0:
                return ListUtils.of(activity);
            default:
                // Opens this app's page in the system settings; failures are ignored.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", activity.getPackageName(), null))
                            .addFlags(268435456);
                    activity.startActivity(intent);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
