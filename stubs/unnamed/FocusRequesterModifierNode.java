/* Stand-in: a Compose UI node interface (of focus/bring-into-view requester nodes). */
package unnamed;

public interface FocusRequesterModifierNode {
}
