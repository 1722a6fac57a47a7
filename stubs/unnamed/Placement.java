/* Stand-in for foundation text selection's Direction enum. */
package unnamed;

public enum Placement {
    BEFORE,
    ON,
    AFTER
}
