/* Stand-in: LocalViewModelStoreOwner.current under the name OwnerLocals. */
package unnamed;

public final class OwnerLocals {
    public static ViewModelOwner current(Composer composer) {
        return LocalStoreOwner.current(composer);
    }
}
