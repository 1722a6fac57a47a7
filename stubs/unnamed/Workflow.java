package unnamed;

/** Stand-in for the unidentified library owner that WorkflowCallback refreshes (origin unknown; nothing to redo here). */
public class Workflow {
    public void refresh() {
    }
}
