package unnamed;

/**
 * u must be assigned before I0 or J0 runs, or NullPointerException.
 */
public final class gu0 extends cp1 implements fu0 {
    public du0 u;

    @Override
    public final void I0() {
        this.u.a.c(this);
    }

    @Override
    public final void J0() {
        this.u.a.k(this);
    }
}
