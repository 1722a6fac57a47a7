/* Stand-in: kotlinx-coroutines-android's HandlerContext (a dispatcher on an Android Handler, whose handler field is private there). */
package unnamed;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
