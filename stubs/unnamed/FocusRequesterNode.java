/* Stand-in for Compose UI's FocusRequesterNode: the node that its FocusRequester (host) knows. */
package unnamed;

public class FocusRequesterNode extends UiNode {
    public FocusRequestHandle host;
}
