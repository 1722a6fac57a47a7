/* Stand-in: Compose animation's TweenSpec holder. */
package unnamed;

public final class SpecWrapper {
    public final Object spec;

    public SpecWrapper(Object spec) {
        this.spec = spec;
    }
}
