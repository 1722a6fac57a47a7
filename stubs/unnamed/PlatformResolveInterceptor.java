/* Stand-in: Compose UI text's PlatformResolveInterceptor under its shrunk name PlatformResolveInterceptor. */
package unnamed;

public interface PlatformResolveInterceptor {
}
