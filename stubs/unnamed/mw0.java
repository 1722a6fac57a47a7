/* Stand-in: a Kotlin one-argument function (kotlin.jvm.functions.Function1, an onValueChange) under its shrunk name mw0. */
package unnamed;

public interface mw0 extends EventFunction<Object, Object> {
}
