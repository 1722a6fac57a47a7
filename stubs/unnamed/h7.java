/* Stand-in: the type of the composer's empty slot (Composer.Empty) under its shrunk name h7; e30.a is the instance. */
package unnamed;

public interface h7 {
}
