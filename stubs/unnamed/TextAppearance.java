/* Stand-in: Compose UI text's TextStyle under the name TextAppearance. */
package unnamed;

public class TextAppearance extends TextStyle {
}
