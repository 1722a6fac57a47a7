/* Stand-in: Compose UI graphics' DrawStyle under the name DrawStyleValue. */
package unnamed;

public class DrawStyleValue {
}
