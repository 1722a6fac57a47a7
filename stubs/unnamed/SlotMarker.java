/* Stand-in: the type of the composer's empty slot (Composer.Empty) under the name SlotMarker; e30.a is the instance. */
package unnamed;

public interface SlotMarker {
}
