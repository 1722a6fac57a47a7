/* Stand-in for an (unidentified) R8-merged library lambda; kind 27 is a NavHost entry's content, which this stand-in leaves empty. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavEntryContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavEntryContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
