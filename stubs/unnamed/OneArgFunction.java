/* Stand-in: a Kotlin one-argument function (kotlin.jvm.functions.Function1, an onValueChange) under its shrunk name OneArgFunction. */
package unnamed;

public interface OneArgFunction extends EventFunction<Object, Object> {
}
