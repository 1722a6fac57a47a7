package unnamed;

public final class SuspendCallback extends Continuation2
{

    public int label;
    public final ChatRepository repository;
    public String tag;
    public Object result;

    public SuspendCallback(ChatRepository chatrepository, Continuation2 continuation)
    {
        repository = chatrepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Sets the sign bit of label to flag a resumption, then re-enters updateMessageContent
        // with this callback as its continuation.
        label = label | 0x80000000;
        return repository.updateMessageContent(null, null, this);
    }
}
