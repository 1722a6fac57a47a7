/* Stand-in for an R8-merged library lambda (animation-core's vector conversions) chosen by id; nothing calls it here. */
package unnamed;

public final class IdLambda {
    public final int id;

    public IdLambda(int id) {
        this.id = id;
    }
}
