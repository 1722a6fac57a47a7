/* Stand-in: Compose UI text's PlatformResolveInterceptor under its shrunk name v62. */
package unnamed;

public interface v62 {
}
