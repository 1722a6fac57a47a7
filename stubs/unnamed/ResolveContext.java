/* Stand-in: the input of Compose's corner-size / constraint-set factories (resolver: the resolver of an entry's value). */
package unnamed;

public class ResolveContext {
    public kotlin.jvm.functions.Function1<Object, Object> resolver = value -> value;
}
