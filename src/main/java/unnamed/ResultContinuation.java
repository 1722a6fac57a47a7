package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResultProducer owner;

   public ResultContinuation(ResultProducer owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value, marks the call as resumed and re-enters the owner.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower bits, so label 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return this.owner.produce(this);
   }
}
