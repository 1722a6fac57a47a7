package unnamed;

/**
 * u must be assigned before I0 or J0 runs, or NullPointerException.
 */
public final class gu0 extends ModifierNodeValue implements FocusRequesterModifierNode {
    public FocusRequester u;

    @Override
    public final void onAttach() {
        this.u.focusRequesterNodes.c(this);
    }

    @Override
    public final void onDetach() {
        this.u.focusRequesterNodes.k(this);
    }
}
