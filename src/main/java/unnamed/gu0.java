package unnamed;

/**
 * u must be assigned before onAttach or onDetach runs, or NullPointerException.
 */
public final class gu0 extends ModifierNodeValue implements FocusRequesterModifierNode {
    public FocusRequester u;

    @Override
    public final void onAttach() {
        this.u.focusRequesterNodes.add(this);
    }

    @Override
    public final void onDetach() {
        this.u.focusRequesterNodes.remove(this);
    }
}
