package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 returns listOf(context). Every other mode, not only 1, opens the settings page and
 * returns Unit, even if starting the activity threw.
 */
public final class AppSettingsTask implements ResultProvider<Object> {
    public final int mode;
    public final Context context;

    public AppSettingsTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CollectionsKt.listOf(context);
            default:
                // Opens this app's page in the system settings; failures are ignored.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                            .setData(Uri.fromParts("package", context.getPackageName(), null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
