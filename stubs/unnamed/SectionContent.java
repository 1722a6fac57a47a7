/* Stand-in for a (unidentified) composable holder whose Content LambdaBlock 15 restarts; nothing is drawn. */
package unnamed;

public class SectionContent {
    public void Content(int changed, Composer composer) {
    }
}
