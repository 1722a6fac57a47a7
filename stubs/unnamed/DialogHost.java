/* Stand-in: navigation-compose's DialogHost(dialogNavigator); no dialog destination is used here, so nothing is shown. */
package unnamed;

public final class DialogHost {
    public static void Content(Object dialogNavigator, Composer composer, int changed) {
    }
}
