/* Stand-in: AndroidX's SavedStateRegistryOwner under the name SavedStateOwner. */
package unnamed;

public interface SavedStateOwner {
}
