package unnamed;

/** Stand-in: the SuspendHandler kind that ContinuationAdapter is built from. */
public interface DefaultSuspendHandler extends SuspendHandler {
}
