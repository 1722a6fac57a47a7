/* Stand-in: Compose UI text's OffsetMapping. */
package unnamed;

public interface OffsetMapping {
}
