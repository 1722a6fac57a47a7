/* Stand-in for a (unidentified) composable holder whose Content LambdaBlock 17 restarts; nothing is drawn. */
package unnamed;

public class ListContent {
    public void Content(int changed, Composer composer) {
    }
}
