/* Stand-in: Compose UI graphics' DrawStyle. */
package unnamed;

public class DrawStyleValue {
}
