/* Stand-in for the (unidentified) first part of a HeaderEntry's selection. */
package unnamed;

public class PrimaryPart {
}
