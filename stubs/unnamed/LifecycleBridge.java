/* Stand-in for Compose UI's FocusRequesterNode: the node that its FocusRequester (host) knows. */
package unnamed;

public class LifecycleBridge extends UiNode {
    public FocusRequestHandle host;
}
