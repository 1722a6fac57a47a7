/* Stand-in: Compose animation's AnimationSpec under this name; nothing is animated. */
package unnamed;

public class AnimationSpec {
    public final String name;

    public AnimationSpec(String name) {
        this.name = name;
    }

    /** Enter and exit animation resources of navigation options (0: none). */
    public int enter;
    public int exit;
}
