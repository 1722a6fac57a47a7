/*
 * Computes, for one OffsetOwner, either the animation used between two keys (mode 0) or the offset
 * at a single key (any other mode). Offsets are read by key from owner.state.offsets, and keys
 * missing there read as 0. The key equal to owner.state.get() is the exception: it uses
 * owner.lastOffset when that is set and fallbackOffset otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetAnimationLambda extends LambdaBase implements Function1 {
    public final int mode;

    public final OffsetOwner owner;

    public final long fallbackOffset;

    public OffsetAnimationLambda(OffsetOwner owner, long fallbackOffset, int i) {
        super(1);
        mode = i;
        this.owner = owner;
        this.fallbackOffset = fallbackOffset;
    }


    @Override
    public final Object invoke(Object arg) {
        long offset = 0L;
        long fallbackOffset = this.fallbackOffset;
        switch (mode) {
            case 0: {
                TransitionScope scope = (TransitionScope) arg;
                // Only the from key gets the lastOffset treatment; the to offset always comes from
                // the map.
                if (Intrinsics.areEqual(scope.fromKey(), owner.state.get())) {
                    if (!PackedOffset.isUnset(owner.lastOffset, -9223372034707292160L)) {
                        fallbackOffset = owner.lastOffset;
                    }
                } else {
                    ValueCell fromCell = (ValueCell) owner.state.offsets.get(scope.fromKey());
                    if (fromCell != null) {
                        fallbackOffset = ((PackedOffset) fromCell.getValue()).packed;
                    } else {
                        fallbackOffset = 0L;
                    }
                }
                ValueCell toCell = (ValueCell) owner.state.offsets.get(scope.toKey());
                if (toCell != null) {
                    offset = ((PackedOffset) toCell.getValue()).packed;
                }
                OffsetSpecProvider value = (OffsetSpecProvider) owner.spec.getValue();
                FiniteAnimation tween;
                // The provider's animator picks a spec for the from and to pair. With no provider,
                // or a null answer from it, a spring with 400 as its second argument is used
                // instead.
                if (value == null || (tween = (FiniteAnimation) value.animator.get(new PackedOffset(fallbackOffset), new PackedOffset(offset))) == null) {
                    tween = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
                }
                return tween;
            }
            default: {
                if (Intrinsics.areEqual(arg, owner.state.get())) {
                    if (PackedOffset.isUnset(owner.lastOffset, -9223372034707292160L)) {
                        offset = fallbackOffset;
                    } else {
                        offset = owner.lastOffset;
                    }
                } else {
                    ValueCell cell = (ValueCell) owner.state.offsets.get(arg);
                    if (cell != null) {
                        offset = ((PackedOffset) cell.getValue()).packed;
                    }
                }
                return new PackedOffset(offset);
            }
        }
    }

}
