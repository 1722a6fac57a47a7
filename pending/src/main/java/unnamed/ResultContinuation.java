package unnamed;

public final class ResultContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final ResultProducer owner;

   public ResultContinuation(ResultProducer owner, Continuation2 completion) {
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
