/* Stand-in: Compose UI text's TextStyle under its shrunk name x73. */
package unnamed;

public class x73 extends TextStyle {
}
