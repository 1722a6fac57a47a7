/* Stand-in for a (unidentified) composable holder whose Content LambdaBlock 22 restarts; nothing is drawn. */
package unnamed;

public class CardContent {
    public void Content(int changed, Composer composer) {
    }
}
