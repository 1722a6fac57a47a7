/* Stand-in: Compose UI text's PlatformResolveInterceptor. */
package unnamed;

public interface PlatformResolveInterceptor {
}
