/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef / BooleanRef. */
package unnamed;

public final class MutableBox<T> {
    public T value;
    public boolean flag;
}
