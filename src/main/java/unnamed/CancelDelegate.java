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
     * When the timeout fires, the wrapped HTTP call is cancelled.
     */
    @Override
    public final void timedOut()
    {
        call.cancel();
    }
}
