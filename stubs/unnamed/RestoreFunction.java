/* Stand-in: a Saver's restore lambda (navigation's NavController saver, bound to a Context); nothing is restored here. */
package unnamed;

public final class RestoreFunction {
    public final int kind;
    public final Object context;

    public RestoreFunction(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }
}
