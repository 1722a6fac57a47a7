/* Stand-in for the (unidentified) content lambda holder of a dialog destination under the name Dispatcher. */
package unnamed;

public class Dispatcher {
}
