package unnamed;

import androidx.compose.runtime.Applier;

public final class TextDrawOp extends Operation {
   /**
    * Declares no int arguments and two object arguments.
    */
   public static final TextDrawOp INSTANCE = new TextDrawOp(0, 2, 1);

   @Override
   public final void apply(OperationArgs params, Applier context, SlotWriter state, RememberTracker resources, OperationContext modifiers) {
      SlotAnchor measurable = (SlotAnchor)params.get(1);
      AnchorOwner textRequest = (AnchorOwner)params.get(0);
      // Placement happens between beginInsert and endInsert, reading object 1 as the anchor and
      // object 0 as its owner.
      state.beginInsert();
      state.moveFrom(measurable, measurable.toIndexFor(textRequest));
      state.endInsert();
   }

   public TextDrawOp(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
