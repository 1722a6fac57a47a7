/* Stand-in: Compose runtime's parent SaveableStateRegistry under the name SaveableParent (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class SaveableParent {
}
