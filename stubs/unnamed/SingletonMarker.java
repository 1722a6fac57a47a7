/* Stand-in for a (unidentified) library singleton (kind 1 of SingletonFactory). */
package unnamed;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
