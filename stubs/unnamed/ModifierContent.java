/* Stand-in for the (unidentified) composable of a modifier that LambdaBlock 5 restarts; nothing is drawn. */
package unnamed;

public final class ModifierContent {
    public static void Content(Object modifier, Composer composer, int changed) {
    }
}
