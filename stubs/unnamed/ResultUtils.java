/* Stand-in: kotlin.Result.exceptionOrNull under the name ResultUtils, on the ErrorWrapper that stands for Result.Failure. */
package unnamed;

public final class ResultUtils {
    public static Throwable failureOf(Object result) {
        return result instanceof ErrorWrapper ? ((ErrorWrapper) result).exception : null;
    }

    /** The (unidentified) material icon of ChatActionLambda 23. */
    public static VectorIcon icon() {
        return new VectorIcon("Filled.Info", new java.util.ArrayList<>());
    }
}
