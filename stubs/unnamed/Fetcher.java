/* Stand-in: Compose foundation's MutableInteractionSource under the name Fetcher; no interactions are emitted here. */
package unnamed;

public final class Fetcher {
}
