/* Stand-in: an (unidentified) owner handle (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class OwnerHandle {
}
