/* Stand-in: Compose UI text's PlatformSpanStyle under the name PlatformStyle. */
package unnamed;

public class PlatformStyle {
}
