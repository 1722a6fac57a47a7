/*
 * Modifier element whose nodes are PendingHolder instances starting with no pending delegate. All
 * instances compare equal and hash to 0, and resetNode undelegates any pending delegate before
 * clearing it.
 */
package unnamed;

final class ResetNodeFactory extends ModifierElement {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ResetNodeFactory;
   }

   @Override
   public final ModifierNode createNode() {
      PendingHolder holder = new PendingHolder();
      holder.pending = null;
      return holder;
   }

   @Override
   public final void resetNode(ModifierNode node) {
      PendingHolder holder = (PendingHolder)node;
      DelegateNode pending = holder.pending;
      // A holder that never received a delegate is reset without an undelegate call.
      if (pending != null) {
         holder.undelegate(pending);
      }

      holder.pending = null;
   }

   @Override
   public final int hashCode() {
      // A constant hash matches equals, which treats every ResetNodeFactory as equal.
      return 0;
   }

   public ResetNodeFactory() {
   }
}
