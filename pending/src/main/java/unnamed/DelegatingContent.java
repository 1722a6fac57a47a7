package unnamed;

/**
 * Restart lambda that re-invokes DelegatingComposable.Content with the arguments captured at
 * construction.
 */
public final class DelegatingContent implements BinaryLambda {
    public final ModifierHolder modifier;
    public final boolean enabled;
    public final ResultProvider onClick;
    public final ColorsHolder colors;
    public final ModifierReceiver contentModifier;
    public final boolean visible;
    public final BinaryLambda content;
    public final boolean expanded;
    public final ShapeHolder shape;
    public final int changedFlags;

    public DelegatingContent(ModifierHolder modifier, boolean enabled, ResultProvider onClick, ColorsHolder colors, ModifierReceiver contentModifier, boolean visible, BinaryLambda content, boolean expanded, ShapeHolder shape, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.colors = colors;
        this.contentModifier = contentModifier;
        this.visible = visible;
        this.content = content;
        this.expanded = expanded;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChanged. That is the bit composables in this code pass to
        // shouldExecute as the force flag, so the restarted call runs rather than skips.
        int $changed$iv = ChangedFlags.updateChanged(this.changedFlags | 1);
        DelegatingComposable.Content(this.modifier, this.enabled, this.onClick, this.colors, this.contentModifier, this.visible, this.content, this.expanded, this.shape, composer, $changed$iv);
        return UnitValue.INSTANCE;
    }
}
