/* Stand-in: activity-compose's R8-merged ActivityResultContracts: 0 picks one item (GetContent, a Uri), 1 asks for a permission (RequestPermission, a Boolean); it hands on to the real contracts. */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public ActivityContract(int kind) {
        this.real = kind == 0 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
