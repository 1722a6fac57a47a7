package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Combines SharedFlow and FlowCollector and adds no members of its own.
 */
public interface MutableSharedFlow extends SharedFlow, FlowCollector
{
}
