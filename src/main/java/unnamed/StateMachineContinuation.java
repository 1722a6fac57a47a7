/*
 * Holds a suspended call to StateMachine between resumptions. The fields keep its label, job,
 * scope, progress and last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class StateMachineContinuation extends ContinuationImpl
{
    public int label;
    public final StateMachine machine;
    public Function0 job;
    public Scope scope;
    public float progress;
    public Object result;

    public StateMachineContinuation(StateMachine stateMachine, Continuation completion)
    {
        super(completion);
        this.machine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the sign bit of label before calling machine.invoke again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.machine.invoke(null, null, this);
    }
}
