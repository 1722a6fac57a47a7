/* Stand-in: a factory of corner sizes (a) under its shrunk name xj0. */
package unnamed;

public interface xj0 {
    CornerSizeValue a(ac3 input);
}
