package unnamed;

public final class DragState
{

    public MotionSpec animationSpec;
    public final MutableValue dragging = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
    public long elapsed;
    /** The last drag amount (a packed Offset) that a drag gesture gave. */
    public long dragAmount;
    public long lastTime;
    public long offset;
    public final MutableValue pressed;
    public float scaleX;
    public float scaleY;
    public final long startTime;
    public final MotionTracker tracker = new MotionTracker(1);

    public DragState()
    {
        pressed = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false));
        startTime = Clocks.now();
        offset = OffsetDefaults.DEFAULT;
        scaleX = 1.0F;
        scaleY = 1.0F;
        lastTime = TimeDefaults.DEFAULT;
        elapsed = 0L;
    }

    public final boolean isDragging()
    {
        return ((Boolean)dragging.getValue()).booleanValue();
    }

    public final boolean isPressed()
    {
        return ((Boolean)pressed.getValue()).booleanValue();
    }

    /**
     * Going from pressed to released sets dragging; a new press clears it. Passing false while not
     * pressed leaves dragging unchanged.
     */
    public final void setPressedState(boolean nowPressed)
    {
        if (((Boolean)pressed.getValue()).booleanValue() && !nowPressed)
        {
            dragging.setValue(Boolean.valueOf(true));
        } else
        if (nowPressed)
        {
            dragging.setValue(Boolean.valueOf(false));
        }
        pressed.setValue(Boolean.valueOf(nowPressed));
    }
}
