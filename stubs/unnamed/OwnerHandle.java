/* Stand-in: an (unidentified) owner handle under the name OwnerHandle (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class OwnerHandle {
}
