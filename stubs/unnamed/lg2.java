/* Stand-in: kotlin.jvm.internal.Ref.ObjectRef (its value g) under its shrunk name lg2. */
package unnamed;

public class lg2 {
    public Object g;
}
