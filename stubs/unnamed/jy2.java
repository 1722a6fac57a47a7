/* Stand-in: Compose animation's FiniteAnimationSpec under its shrunk name jy2; nothing is animated. */
package unnamed;

public final class jy2 {
    public final up1 token;

    public jy2(up1 token) {
        this.token = token;
    }
}
