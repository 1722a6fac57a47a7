/* Stand-in: Compose runtime's CompositionLocalProvider: provides the value while its content runs. */
package unnamed;

public final class LocalProviders {
    public static void provide(ProvidedValue provided, Object content, Composer composer, int changed) {
        composer.startProvider(provided.local, provided.value);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endProvider();
    }
}
