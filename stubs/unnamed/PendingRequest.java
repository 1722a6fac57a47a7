/* Stand-in: an (unidentified) pending request under the name PendingRequest (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class PendingRequest {
}
