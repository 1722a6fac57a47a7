/* Stand-in: a factory of corner sizes (a). */
package unnamed;

public interface ResolveFactory {
    CornerSizeValue create(ResolveContext input);
}
