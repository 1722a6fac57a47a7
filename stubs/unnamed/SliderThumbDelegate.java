/* Stand-in: Compose foundation's DraggableElement (of the slider); no pointer input here. */
package unnamed;

public final class SliderThumbDelegate extends ModifierValue {
    public SliderThumbDelegate(SliderState state, Orientation orientation, boolean enabled, Fetcher interactionSource, boolean isDragging,
            ThumbDefaults defaults, ComposeLambda onDragStarted, boolean reverseDirection) {
    }
}
