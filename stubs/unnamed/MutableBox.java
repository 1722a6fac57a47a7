/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef / BooleanRef under the name MutableBox. */
package unnamed;

public final class MutableBox<T> {
    public T value;
    public boolean flag;
}
