/* Stand-in: Compose animation's Scale (scale, transform origin, spec). */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final Object spec;

    public ScaleSpec(float scale, long transformOrigin, Object spec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.spec = spec;
    }
}
