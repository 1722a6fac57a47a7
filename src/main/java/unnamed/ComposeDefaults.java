package unnamed;

/**
 * Has no members. Loading the class runs its static initializer once.
 */
public final class ComposeDefaults {
    static {
        // Created only for the side effects of its constructor.
        new StaticEntry(0);
    }
}
