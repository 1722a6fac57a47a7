package unnamed;

/**
 * Combines SharedStream and FlowCollector and adds no members of its own.
 */
public interface SuspendingContinuation2 extends SharedStream, FlowCollector
{
}
