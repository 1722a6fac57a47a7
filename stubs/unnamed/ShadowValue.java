/* Stand-in: Compose UI graphics' Shadow under the name ShadowValue. */
package unnamed;

public class ShadowValue {
}
