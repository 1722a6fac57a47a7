/* Stand-in for a (unidentified) library singleton (kind 1 of SingletonFactory) under its shrunk name SingletonMarker. */
package unnamed;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
