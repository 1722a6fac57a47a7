/* Stand-in: Kotlin's Ref.IntRef (a CallbackDispatcher library branch); one int. */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
