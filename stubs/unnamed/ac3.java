/* Stand-in: the input of Compose's corner-size / constraint-set factories under its shrunk name ac3 (a: the resolver of an entry's value). */
package unnamed;

public class ac3 {
    public kotlin.jvm.functions.Function1<Object, Object> a = value -> value;
}
