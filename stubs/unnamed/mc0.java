/* Stand-in for a (unidentified) library singleton (kind 1 of SingletonFactory) under its shrunk name mc0. */
package unnamed;

public final class mc0 {
    public static final mc0 a = new mc0();
}
