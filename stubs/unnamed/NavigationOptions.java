/* Stand-in: navigation's NavOptionsBuilder (a CallbackDispatcher library branch); animations and popUpTo. */
package unnamed;

public class NavigationOptions {
    public final AnimationSpec animations = new AnimationSpec("nav");
    public int popUpToId;
    public boolean popUpToSet;
}
