/* Stand-in for the (unidentified) entry whose action sheet LambdaBlock's default branch opens: its selection and options. */
package unnamed;

import java.util.List;

public class HeaderEntry implements ResultProvider<Object> {
    public List options;
    private ValuePair selection;

    public ValuePair getSelection() {
        return selection;
    }

    /** kotlin.Pair's first and second, as the model list pairs a provider with its models. */
    public Object first;
    public Object second;
    private ModelSelectionController controller;
    private int code;

    public HeaderEntry() {
    }

    public HeaderEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** The model panel's actions (follow the global model, choose one, re-check), handed on to the app's controller. */
    public HeaderEntry(ModelSelectionController controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public Object invoke() {
        controller.onAction(code);
        return kotlin.Unit.INSTANCE;
    }
}
