package unnamed;

import okhttp3.internal.connection.RealCall;
import okio.AsyncTimeout;

public final class CancelDelegate extends AsyncTimeout
{
    public final RealCall call;

    public CancelDelegate(RealCall delegateCall)
    {
        super();
        call = delegateCall;
    }

    /**
     * Cancelling this object cancels the wrapped HTTP call directly.
     */
    @Override
    public final void timedOut()
    {
        call.cancel();
    }
}
