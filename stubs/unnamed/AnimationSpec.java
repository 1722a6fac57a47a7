/* Stand-in: Compose animation's AnimationSpec under this name; nothing is animated. */
package unnamed;

public class AnimationSpec {
    public final String name;

    public AnimationSpec(String name) {
        this.name = name;
    }
}
