package unnamed;

import androidx.compose.runtime.Applier;

public final class InsertSlots extends Operation {
   /**
    * Declares no int arguments and two object arguments.
    */
   public static final InsertSlots INSTANCE = new InsertSlots(0, 2, 1);

   @Override
   public final void apply(OperationArgs params, Applier applier, SlotWriter slots, RememberTracker rememberManager, OperationContext errorContext) {
      SlotAnchor anchor = (SlotAnchor)params.get(1);
      AnchorOwner table = (AnchorOwner)params.get(0);
      // Placement happens between beginInsert and endInsert, reading object 1 as the anchor and
      // object 0 as its owner.
      slots.beginInsert();
      slots.moveFrom(anchor, anchor.toIndexFor(table));
      slots.endInsert();
   }

   public InsertSlots(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
