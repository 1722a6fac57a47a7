/* Stand-in for an (unidentified) library policy constant (c) under its shrunk name lk0. */
package unnamed;

public final class lk0 {
    public static final Object c = new Object();
}
