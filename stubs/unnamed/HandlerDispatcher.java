/* Stand-in: kotlinx-coroutines-android's HandlerContext under the name HandlerDispatcher (a CallbackDispatcher library branch); its handler. */
package unnamed;

public class HandlerDispatcher {
    public final android.os.Handler handler;

    public HandlerDispatcher(android.os.Handler handler) {
        this.handler = handler;
    }
}
