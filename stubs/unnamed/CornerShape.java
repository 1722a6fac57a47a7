/* Stand-in: Compose foundation's CornerBasedShape; every instance is a RoundedShape. */
package unnamed;

public interface CornerShape {
}
