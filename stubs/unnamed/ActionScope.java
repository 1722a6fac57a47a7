/* Stand-in for the (unidentified) scope that a HeaderEntry's action sheet opens in. */
package unnamed;

public class ActionScope {
}
