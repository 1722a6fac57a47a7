package unnamed;

public final class CancelDelegate extends AbstractCancelable
{
    public final HttpCall delegate;

    public CancelDelegate(HttpCall delegateCall)
    {
        super();
        delegate = delegateCall;
    }

    /**
     * Cancelling this object cancels the wrapped HTTP call directly.
     */
    @Override
    public final void onCancelled()
    {
        delegate.cancel();
    }
}
