/* Stand-in: kotlin.Result.exceptionOrNull, on the ErrorWrapper that stands for Result.Failure. */
package unnamed;

public final class ResultUtils {
    public static Throwable failureOf(Object result) {
        return result instanceof ErrorWrapper ? ((ErrorWrapper) result).exception : null;
    }

    /** The (unidentified) material icon of ChatActionLambda 23. */
    public static VectorIcon icon() {
        return new VectorIcon("Filled.Info", new java.util.ArrayList<>());
    }

    /** A scroll delta too small to act on: NaN or under half a pixel. */
    public static boolean isNegligible(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
}
