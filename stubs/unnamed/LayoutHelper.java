/* Stand-in: an (unidentified) layout helper pairing placeables with their offsets (a CallbackDispatcher library branch); nothing to place here. */
package unnamed;

public final class LayoutHelper {
    public static java.util.ArrayList collect(java.util.List list, ValueSupplier offsets) {
        return null;
    }
}
