/* Stand-in: Compose foundation's CornerBasedShape under the name CornerShape; every instance is a RoundedShape. */
package unnamed;

public interface CornerShape {
}
