/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef (its value element). */
package unnamed;

public class ObjectRef {
    public Object element;
}
