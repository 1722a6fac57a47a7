/* Stand-in for a (unidentified) parameter type of DelegatingComposable.Content. */
package unnamed;

public class ModifierHolder {
}
