/* Stand-in for the (unidentified) second part of a HeaderEntry's selection. */
package unnamed;

public class SecondaryPart {
}
