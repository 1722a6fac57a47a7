/*
 * A Gate whose isEnabled always returns false; it holds no state.
 */
package unnamed;

public final class AlwaysFalseGate implements Gate {

    public AlwaysFalseGate() {
        super();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
