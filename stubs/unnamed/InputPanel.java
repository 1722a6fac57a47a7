/* Stand-in for the (unidentified) input panel composable that LambdaBlock 12 restarts; nothing is drawn. */
package unnamed;

public final class InputPanel {
    public static void Content(InputModel model, Composer composer, int changed) {
    }
}
