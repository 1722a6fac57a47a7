/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef (its value g). */
package unnamed;

public class ObjectRef {
    public Object element;
}
