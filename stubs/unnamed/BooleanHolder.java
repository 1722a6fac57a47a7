/* Stand-in: Kotlin's Ref.BooleanRef under the name BooleanHolder (a CallbackDispatcher library branch); one flag. */
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
