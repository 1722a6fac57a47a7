/* Stand-in: an (unidentified) action target under the name ActionTarget (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class ActionTarget {
}
