/* Stand-in: navigation's NavGraph (a destination holding others) under the name DestinationGraph (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class DestinationGraph {
}
