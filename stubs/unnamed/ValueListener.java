/* Stand-in: kotlin.jvm.functions.Function1 (a text field's onValueChange). */
package unnamed;

public interface ValueListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
