package unnamed;

/** Stand-in for a value type that SuspendingContinuation keeps across suspension; no members in use. */
public interface PendingSource {
}
