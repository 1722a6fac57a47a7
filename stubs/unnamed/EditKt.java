/* Stand-in: Material icons' Icons.Filled.Edit (an ImageVector). */
package unnamed;

public final class EditKt {
    private static final ImageVector ICON = new ImageVector("Edit");

    public static ImageVector getEdit() {
        return ICON;
    }

    /** kotlin.ResultKt.throwOnFailure under the same name (EditKt.throwOnFailure): rethrows a failed result's exception. */
    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof kotlin.Result.Failure) {
            throw ((kotlin.Result.Failure) result).exception;
        }
    }
}
