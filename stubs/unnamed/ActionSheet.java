/* Stand-in for the (unidentified) action sheet that LambdaBlock's default branch opens; nothing is shown. */
package unnamed;

import java.util.List;

public final class ActionSheet {
    public static void open(ActionScope scope, Object context, boolean flag, PrimaryPart primary, SecondaryPart secondary, List options, Object onResult) {
    }
}
