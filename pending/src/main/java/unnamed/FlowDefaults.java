package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // Reads the kotlinx.coroutines.flow.defaultConcurrency system property with 16 as the
        // default and 1 to Int.MAX_VALUE as the allowed range.
        ConfigReader.readLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
