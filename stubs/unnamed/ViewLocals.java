/* Stand-in for the (unidentified) CompositionLocal of the ViewController. */
package unnamed;

public final class ViewLocals {
    public static final LocalKey CONTROLLER = new LocalKey(() -> null);
}
