/* Stand-in for a (unidentified) composable holder whose Content LambdaBlock 9 restarts; nothing is drawn. */
package unnamed;

public class PanelContent {
    public void Content(int changed, Composer composer) {
    }
}
