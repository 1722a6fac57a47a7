/*
 * Decides whether a lazy list has items beyond a given range in a requested direction, and
 * measures its child at the child's own size. hasMoreContent first rejects directions that cross
 * the list's orientation. It then calls isForward to choose between checking the range's end
 * against the last item index and checking its start against zero.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyLayoutBeyondBoundsModifierNode extends NodeBase implements MeasuringNode {

    public static final BoundsScopeStub emptyScope = new BoundsScopeStub();

    public ListStateRef state;

    public BeyondBoundsInfo beyondBoundsInfo;

    public boolean reverseLayout;

    public Orientation orientation;

    public final boolean hasMoreContent(BoundsInterval information, int direction) {
        // Directions 5 and 6 apply only to a vertical list, and 3 and 4 only to a horizontal one.
        // 1 and 2 apply to either orientation.
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            ErrorSupport.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Going forward, more content exists while end is before the last index: with 10 items, an
        // end of 8 gives true and an end of 9 gives false. Going backward, it exists while start
        // is above zero.
        if (isForward(direction)
                ? information.end < this.state.listState.layoutInfo().totalItemsCount - 1
                : information.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * Direction 1 is backward and 2 is forward. Direction 5 is forward only when reverseLayout is
     * set, and 6 only when it is not. Any other unlisted value reports an illegal argument and
     * gives false.
     */
    public final boolean isForward(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction == 5) {
                    return this.reverseLayout;
                }
                if (direction != 6) {
                    if (direction == 3) {
                        // For direction 3, layout direction ordinal 0 gives reverseLayout and
                        // ordinal 1 gives its negation. Direction 4 swaps these two results.
                        int ordinal = NodeLookup.requireLayoutNode(this).layoutDirection.ordinal();
                        if (ordinal == 0) {
                            return this.reverseLayout;
                        }
                        if (ordinal == 1) {
                            return !this.reverseLayout;
                        }
                        ErrorSupport.noBranchMatched();
                    } else if (direction == 4) {
                        int ordinal = NodeLookup.requireLayoutNode(this).layoutDirection.ordinal();
                        if (ordinal == 0) {
                            return !this.reverseLayout;
                        }
                        if (ordinal == 1) {
                            return this.reverseLayout;
                        }
                        ErrorSupport.noBranchMatched();
                    } else {
                        ErrorSupport.illegalArgument("Lazy list does not support beyond bounds layout for the specified direction");
                    }
                    return false;
                }
                if (this.reverseLayout) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        // The child is measured with the constraints unchanged, and the node takes exactly its
        // width and height.
        MeasuredPlaceable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, EmptyAlignmentLines.INSTANCE, new PlacementLambda(placeable, 7));
    }
}
