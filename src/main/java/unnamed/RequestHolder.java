/*
 * Holds a request source, a text label and a callback in final fields set once by the constructor,
 * adding no methods of its own.
 */
package unnamed;

public final class RequestHolder extends SnapshotUtils {
   public final RequestSource source;
   public final String label;
   public final RequestCallback callback;

   public RequestHolder(RequestSource source, String label, RequestCallback callback) {
      this.source = source;
      this.label = label;
      this.callback = callback;
   }
}
