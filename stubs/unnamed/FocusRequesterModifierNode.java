/* Stand-in: a Compose UI node interface (of focus/bring-into-view requester nodes) under the name FocusRequesterModifierNode. */
package unnamed;

public interface FocusRequesterModifierNode {
}
