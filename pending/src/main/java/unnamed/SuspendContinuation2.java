package unnamed;

public final class SuspendContinuation2 extends Continuation2
{
    public int label;
    public final StateMachine machine;
    public ResultProvider job;
    public Scope scope;
    public float progress;
    public Object result;

    public SuspendContinuation2(StateMachine stateMachine, Continuation2 completion)
    {
        super(completion);
        this.machine = stateMachine;
    }

    @Override
    public final Object resumeWith(Object result)
    {
        this.result = result;
        // The top bit of label is set while the lower bits keep the state. The machine then
        // re-enters with this object, whose stored result it reads.
        this.label = this.label | 0x80000000;
        return this.machine.invoke(null, null, this);
    }
}
