package unnamed;

/** Stand-in under a shrunk name for a value type that SuspendingContinuation keeps across suspension; no members in use. */
public interface PendingCallback {
}
