/* Stand-in: Compose UI text's OffsetMapping under its shrunk name OffsetMapping. */
package unnamed;

public interface OffsetMapping {
}
