/*
 * Stores the full argument list of a DelegatingComposable.Content call so the call can be replayed
 * later as a two-argument function. invoke casts its first argument to a Composer and ignores the
 * second. It then repeats the call with the stored values and rebuilt changed flags, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
    public final ModifierHolder modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final ColorsHolder colors;
    public final ModifierReceiver contentModifier;
    public final boolean visible;
    public final Function2 content;
    public final boolean expanded;
    public final ShapeHolder shape;
    /**
     * Changed bits from the first caller. They are kept as given and passed on again at every
     * replay.
     */
    public final int changedFlags;

    public DelegatingContent(ModifierHolder modifier, boolean enabled, Function0 onClick, ColorsHolder colors, ModifierReceiver contentModifier, boolean visible, Function2 content, boolean expanded, ShapeHolder shape, int changedFlags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before ChangedFlags.updateChangedFlags sees them. For
        // example, stored flags 6 become 7. This is the same bit the composables here pass as the
        // first argument of shouldExecute.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        DelegatingComposable.Content(this.modifier, this.enabled, this.onClick, this.colors, this.contentModifier, this.visible, this.content, this.expanded, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
