package unnamed;

/** Stand-in for the unidentified library listener that WorkflowCallback implements. */
public interface WorkflowListener {
    void onAttach();

    void onShow();

    void onHide();
}
