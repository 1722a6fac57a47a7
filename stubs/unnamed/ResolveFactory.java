/* Stand-in: a factory of corner sizes (create). */
package unnamed;

public interface ResolveFactory {
    CornerSizeValue create(ResolveContext input);
}
