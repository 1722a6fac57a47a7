/* Stand-in: kotlin.Result.Failure (what runCatching holds on a throw). */
package unnamed;

public final class ErrorWrapper {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }
}
