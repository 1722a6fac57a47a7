package unnamed;

public final class SuspendingContinuation extends p60 {
    public final vt2 host;
    public vt2 pendingOwner;
    public wt2 pendingSource;
    public q91 pendingCallback;
    public rs0 pendingState;
    public int resumeLabel;
    public Object result;

    public SuspendingContinuation(vt2 host, o60 completion) {
        super(completion);
        this.host = host;
    }

    /**
     * Stores the result and re-enters the host with this continuation, and always reports
     * suspended to its caller.
     */
    @Override
    public final Object s(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.resumeLabel |= Integer.MIN_VALUE;
        vt2.j(this.host, null, this);
        return z70.COROUTINE_SUSPENDED;
    }
}
