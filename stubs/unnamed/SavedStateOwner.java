/* Stand-in: AndroidX's SavedStateRegistryOwner. */
package unnamed;

public interface SavedStateOwner {
}
