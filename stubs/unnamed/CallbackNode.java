/* Stand-in for the (unidentified) Modifier.Node that CallbackNodeElement makes: one callback. */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackNode extends ElementNode {
    public Function1 callback;
}
