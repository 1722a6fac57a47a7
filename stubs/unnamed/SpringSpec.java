/* Stand-in: Compose animation's SpringSpec under this name; nothing is animated. */
package unnamed;

public class SpringSpec extends AnimationSpec {
    public final float stiffness;

    public SpringSpec(float stiffness) {
        super("spring");
        this.stiffness = stiffness;
    }
}
