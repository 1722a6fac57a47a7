/* Stand-in: Compose foundation's Arrangement.Top under the name NodeKeys.CONSTRUCTOR (a Column's arrangement); nothing is laid out. */
package unnamed;

public final class NodeKeys {
    public static final Object CONSTRUCTOR = Arrangements.TOP;
}
