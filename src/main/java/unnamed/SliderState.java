/*
 * Keeps a slider's value, thumb offset and layout sizes as snapshot state and turns drags into
 * values. onDrag moves the pixel offset and snaps it to the ticks within track bounds derived from
 * track length and thumb size. It then maps the position into valueRange and either reports it
 * through onValueChange or stores it via setValue, which clamps and snaps again. While the layout
 * sizes are still 0, onDrag maps every offset to valueRange.start.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.ranges.RangesKt;

public final class SliderState {
    public OneArgFunction onValueChange;
    public final MutableIntStateValue totalWidth;
    public final MutableIntStateValue trackLengthVertical;
    public final MutableIntStateValue thumbSizeHorizontal;
    public final MutableIntStateValue thumbSizeVertical;
    public final Orientation orientation;
    public final SnapshotMutableStateImpl draggingState;
    public final MutableFloatStateValue offset;
    public final MutableFloatStateValue pressOffset;
    public final int steps;
    public final FloatRange valueRange;
    public final MutableFloatStateValue value;
    public final boolean snapEnabled;
    public final float[] stepPositions;
    public final SliderDragScope dragScope;
    public final MutatorMutex scrollMutex;
    public boolean dragging;
    /** SliderKt sets isRtl and reads isDragging. */
    public boolean isRtl;
    public final SnapshotMutableStateImpl isDragging;
    public final GestureEndLambda gestureEndAction;

    public SliderState(float initialValue, int steps, FloatRange valueRange) {
        this.steps = steps;
        this.valueRange = valueRange;
        this.value = new MutableFloatStateValue(initialValue);
        this.snapEnabled = true;
        // evenly spaced fractions including both ends
        float[] positions = steps == 0 ? new float[0] : new float[steps + 2];
        for (int index = 0; index < positions.length; index++) {
            positions[index] = (float) index / (steps + 1);
        }
        this.stepPositions = positions;
        this.totalWidth = new MutableIntStateValue(0);
        this.trackLengthVertical = new MutableIntStateValue(0);
        this.thumbSizeHorizontal = new MutableIntStateValue(0);
        this.thumbSizeVertical = new MutableIntStateValue(0);
        this.orientation = Orientation.Horizontal;
        this.draggingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        // isDragging and draggingState refer to the same state object.
        this.isDragging = this.draggingState;
        this.gestureEndAction = new GestureEndLambda(29, this);
        FloatRange range = this.valueRange;
        float start = range.start;
        float span = range.endInclusive - start;
        float initialOffset = MathHelpersKt.lerp(0.0f, 0.0f, RangesKt.coerceIn(span == 0.0f ? 0.0f : (initialValue - start) / span, 0.0f, 1.0f));
        this.offset = new MutableFloatStateValue(initialOffset);
        this.pressOffset = new MutableFloatStateValue(0.0f);
        this.dragScope = new SliderDragScope(this);
        this.scrollMutex = new MutatorMutex();
    }

    /**
     * Moves the thumb by delta plus any pending pressOffset, then snaps it and maps the result into
     * the value range.
     */
    public final void onDrag(float delta) {
        float trackMax;
        float trackMin;
        if (this.orientation == Orientation.Vertical) {
            float length = this.trackLengthVertical.getIntValue();
            MutableIntStateValue thumbSize = this.thumbSizeVertical;
            // The thumb centre stays half a thumb in from each end. For example, length 200 and
            // thumb 20 give trackMin 10 and trackMax 190. Capping trackMin at trackMax keeps a
            // thumb wider than the track from inverting the range.
            trackMax = Math.max(length - (thumbSize.getIntValue() / 2.0f), 0.0f);
            trackMin = Math.min(thumbSize.getIntValue() / 2.0f, trackMax);
        } else {
            float length = this.totalWidth.getIntValue();
            MutableIntStateValue thumbSize = this.thumbSizeHorizontal;
            trackMax = Math.max(length - (thumbSize.getIntValue() / 2.0f), 0.0f);
            trackMin = Math.min(thumbSize.getIntValue() / 2.0f, trackMax);
        }
        float moved = this.offset.getFloatValue() + delta;
        this.offset.setFloatValue(this.pressOffset.getFloatValue() + moved);
        // pressOffset is consumed exactly once and then reset, so it is not added again on the next
        // drag.
        this.pressOffset.setFloatValue(0.0f);
        float current = this.offset.getFloatValue();
        float snapped = SliderKt.snapValueToTick(this.stepPositions, current, trackMin, trackMax);
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.endInclusive;
        float span = trackMax - trackMin;
        // Maps the snapped pixel position into the value range. With trackMin 10, trackMax 190 and
        // range 0..100, an offset of 100 gives fraction 0.5 and value 50. Positions outside the
        // track clamp to the range ends.
        float newValue = MathHelpersKt.lerp(start, end, RangesKt.coerceIn(span == 0.0f ? 0.0f : (snapped - trackMin) / span, 0.0f, 1.0f));
        // An unchanged value triggers no callback and no write, so drags that stay on the same
        // tick do nothing.
        if (newValue == this.value.getFloatValue()) {
            return;
        }
        // When a callback is set, this state's value is left for that callback to update.
        // Otherwise setValue stores the value.
        if (this.onValueChange != null) {
            this.onValueChange.invoke(newValue);
        } else {
            setValue(newValue);
        }
    }

    /**
     * The value is clamped into the range first, so the fraction stays within 0..1. A range with
     * start equal to end gives 0.
     */
    public final float getFraction() {
        FloatRange range = this.valueRange;
        float start = range.start;
        float end = range.endInclusive;
        float clamped = RangesKt.coerceIn(this.value.getFloatValue(), start, end);
        float span = end - start;
        return RangesKt.coerceIn(span == 0.0f ? 0.0f : (clamped - start) / span, 0.0f, 1.0f);
    }

    public final void setValue(float newValue) {
        // snapEnabled is only ever set to true, so every stored value is clamped to valueRange and
        // snapped to a tick.
        if (this.snapEnabled) {
            FloatRange range = this.valueRange;
            float start = range.start;
            float end = range.endInclusive;
            float clamped = RangesKt.coerceIn(newValue, start, end);
            newValue = SliderKt.snapValueToTick(this.stepPositions, clamped, start, end);
        }
        this.value.setFloatValue(newValue);
    }
}
