/* Stand-in: a factory of corner sizes (a) under the name ResolveFactory. */
package unnamed;

public interface ResolveFactory {
    CornerSizeValue create(ResolveContext input);
}
