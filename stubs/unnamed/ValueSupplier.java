/* Stand-in: Kotlin's () -> T as a layout offset provider (a CallbackDispatcher library branch); one value. */
package unnamed;

public interface ValueSupplier {
    Object get();
}
