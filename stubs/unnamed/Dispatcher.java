/* Stand-in for the (unidentified) content lambda holder of a dialog destination. */
package unnamed;

public class Dispatcher {
}
