/* Stand-in: Kotlin's Result.Failure under the name FailureResult (a CallbackDispatcher library branch); the exception. */
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
