/* Stand-in for the (unidentified) default content of a dialog destination. */
package unnamed;

public final class DispatcherHolder {
    public static final Dispatcher dispatcher = new Dispatcher();
}
