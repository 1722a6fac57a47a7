/* Stand-in for the (unidentified) entry whose action sheet LambdaBlock's default branch opens: its selection and options. */
package unnamed;

import java.util.List;

public class HeaderEntry {
    public List options;
    private ValuePair selection;

    public ValuePair getSelection() {
        return selection;
    }
}
