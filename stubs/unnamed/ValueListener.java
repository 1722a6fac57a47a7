/* Stand-in: kotlin.jvm.functions.Function1 (a text field's onValueChange) under the name ValueListener. */
package unnamed;

public interface ValueListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
