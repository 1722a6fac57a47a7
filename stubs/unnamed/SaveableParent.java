/* Stand-in: Compose runtime's parent SaveableStateRegistry (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class SaveableParent {
}
