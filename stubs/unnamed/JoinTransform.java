/* Stand-in: a rulers block (an R8-merged library lambda) under the name JoinTransform; nothing is placed. */
package unnamed;

public final class JoinTransform {
    public JoinTransform(int kind) {
    }
}
