/* Stand-in: the type of the composer's empty slot (Composer.Empty) under this name. */
package unnamed;

public interface MarkerConstant {
}
