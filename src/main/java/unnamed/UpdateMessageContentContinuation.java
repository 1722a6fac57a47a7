package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateMessageContentContinuation extends ContinuationImpl
{

    public int label;
    public final ChatRepository repository;
    public String tag;
    public Object result;

    public UpdateMessageContentContinuation(ChatRepository chatrepository, Continuation continuation)
    {
        super(continuation);
        repository = chatrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit of label to flag a resumption, then re-enters updateMessageContent
        // with this callback as its continuation.
        label = label | Integer.MIN_VALUE;
        return repository.updateMessageContent(null, null, this);
    }
}
