/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef (its value g) under its shrunk name ObjectRef. */
package unnamed;

public class ObjectRef {
    public Object element;
}
