/*
 * A ResolveFactory that ignores its context and returns a new PxCornerSize for its fixed radius,
 * with equality and hash based on that radius alone.
 */
package unnamed;

public final class RadiusFactory implements ResolveFactory {
    public final int radius;

    public RadiusFactory(int radius) {
        this.radius = radius;
    }

    @Override
    public final CornerSizeValue create(ResolveContext input) {
        return new PxCornerSize(this.radius);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof RadiusFactory) && ((RadiusFactory) other).radius == this.radius;
    }

    @Override
    public final int hashCode() {
        return this.radius;
    }
}
