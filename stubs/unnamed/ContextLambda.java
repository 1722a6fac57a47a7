/* Stand-in for the (unidentified) result lambda (kind 15) of a HeaderEntry's action sheet. */
package unnamed;

public final class ContextLambda {
    public final int kind;

    public ContextLambda(int kind, Object entry, Object context) {
        this.kind = kind;
    }
}
