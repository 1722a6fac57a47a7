/* Stand-in: one of ComposeUiNode's property setters (the models list's nodes); nothing is laid out. */
package unnamed;

public final class ComposeSetters {
    public final String property;

    public ComposeSetters(String property) {
        this.property = property;
    }
}
