/* Stand-in: kotlin.ResultKt.throwOnFailure under the name ResultChecks; hands on to it. */
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
