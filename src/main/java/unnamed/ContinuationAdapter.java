package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationAdapter implements FlowCollector
{

    public final SuspendHandler delegate;

    public ContinuationAdapter(DefaultSuspendHandler handler)
    {
        delegate = handler;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation)
    {
        obj = delegate.handle(continuation, obj);
        // The suspension marker is passed through so the caller suspends; any other handler result
        // becomes Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return obj;
        } else
        {
            return Unit.INSTANCE;
        }
    }
}
