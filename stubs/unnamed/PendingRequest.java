/* Stand-in: an (unidentified) pending request (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class PendingRequest {
}
