/* Stand-in: Material icons' Icons.Filled.Edit (an ImageVector) under its shrunk name b94. */
package unnamed;

public final class b94 {
    private static final m41 ICON = new m41("Edit");

    public static m41 b() {
        return ICON;
    }

    /** kotlin.ResultKt.throwOnFailure under the same shrunk name (b94.d): rethrows a failed result's exception. */
    public static void d(Object result) throws Throwable {
        if (result instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure) result).exception;
        }
    }
}
