/*
 * Builds one settings section per instance, choosing what to emit from the variant field. Variants
 * 0 to 3 wrap a full-width Card around a remembered inner content lambda. That lambda is a new
 * instance with the same handler and state and a variant four higher. Variants 4 to 7 are those
 * inner contents: a temperature slider ranging 0 to 2, and three rows of title, caption and switch
 * for the paintPolish, autoPruneChats and autoSpeak flags of AppSettings. The shared state is only
 * read, through getValue, and each control reports changes through a SettingsCallback built around
 * the shared handler and remembered in the composer.
 */
package unnamed;

import com.renrilin.app.data.settings.AppSettings;
import java.util.Arrays;

/**
 * Implements the three-argument function that receives a scope, the Composer and a boxed Integer
 * of change flags. One class serves all eight variants, so adding a section means a new inner case
 * here and a new outer case whose variant plus four points at it.
 */
public final class AiSettingsContent implements ThreeArgFunction {
    /**
     * Selects the switch branch: 0 to 6 pick their own case, and any other value, including 7,
     * falls to default, which is the autoSpeak row.
     */
    public final int variant;
    /**
     * Handed unchanged to each inner instance and wrapped by each SettingsCallback; its identity
     * is what changedInstance checks when deciding whether the remembered callback is rebuilt.
     */
    public final SettingsHandler handler;
    /**
     * Holds the current settings; every read casts getValue to AppSettings, so a value of any
     * other type fails with ClassCastException at the first read in a branch.
     */
    public final ValueState state;

    /**
     * Stores the three values without checks; a null handler or state is kept as is and only
     * matters once a branch uses it.
     */
    public AiSettingsContent(SettingsHandler handler, ValueState state, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Casts its arguments to the types the branch expects: LazyItemScope for variants 0 to 3,
     * ColumnScope for the rest, then Composer, then an Integer of flags. A wrong argument type
     * fails at the cast before any node is started.
     */
    @Override
    public Object apply(Object scope, Object composerArg, Object changedArg) {
        // Every branch returns UnitValue.INSTANCE, whether it emits content or only calls
        // skipToGroupEnd.
        switch (this.variant) {
            case 0:
                LazyItemScope composeScope = (LazyItemScope) scope;
                Composer composeRuntime = (Composer) composerArg;
                // Bit 0 becomes the first shouldExecute argument, and the second argument is false
                // only when bit 4 is set and bit 0 is clear: flags 16 gives 16 & 0x11 = 16, so
                // false, while 17 gives 17 and 0 gives 0, both true.
                int flags = ((Integer) changedArg).intValue();
                // getClass is called only for its side effect: a null scope throws
                // NullPointerException here, before the composer is touched.
                composeScope.getClass();
                if (composeRuntime.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Each wrapper passes rememberComposableLambda its own constant and an inner
                    // instance, so 0 to 3 differ only in those two values. Keep the constant and
                    // the variant + 4 target paired when editing one case.
                    CardKt.Card(SizeKt.FillWholeMaxWidth,
                            ComposableLambdas.rememberComposableLambda(-1634554240, new AiSettingsContent(this.handler, this.state, 4), composeRuntime), composeRuntime, 54);
                    // Returning right after Card keeps skipToGroupEnd out of the executing path.
                    return UnitValue.INSTANCE;
                }
                // When shouldExecute returns false, only skipToGroupEnd runs and nothing is
                // emitted in this pass.
                composeRuntime.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Same shape as case 0; its card content is variant 5, the paintPolish row.
            case 1:
                LazyItemScope composeScope2 = (LazyItemScope) scope;
                Composer composeRuntime2 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                composeScope2.getClass();
                if (composeRuntime2.shouldExecute(flags2 & 1, (flags2 & 0x11) != 16)) {
                    CardKt.Card(SizeKt.FillWholeMaxWidth,
                            ComposableLambdas.rememberComposableLambda(-986326783, new AiSettingsContent(this.handler, this.state, 5), composeRuntime2), composeRuntime2, 54);
                    return UnitValue.INSTANCE;
                }
                composeRuntime2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Same shape again; its card content is variant 6, the row bound to autoPruneChats.
            case 2:
                LazyItemScope composeScope3 = (LazyItemScope) scope;
                Composer composeRuntime3 = (Composer) composerArg;
                int flags3 = ((Integer) changedArg).intValue();
                composeScope3.getClass();
                if (composeRuntime3.shouldExecute(flags3 & 1, (flags3 & 0x11) != 16)) {
                    CardKt.Card(SizeKt.FillWholeMaxWidth,
                            ComposableLambdas.rememberComposableLambda(-338099326, new AiSettingsContent(this.handler, this.state, 6), composeRuntime3), composeRuntime3, 54);
                    return UnitValue.INSTANCE;
                }
                composeRuntime3.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Its card content is variant 7, which the switch reaches through default, the
            // autoSpeak row.
            case 3:
                LazyItemScope composeScope4 = (LazyItemScope) scope;
                Composer composeRuntime4 = (Composer) composerArg;
                int flags4 = ((Integer) changedArg).intValue();
                composeScope4.getClass();
                if (composeRuntime4.shouldExecute(flags4 & 1, (flags4 & 0x11) != 16)) {
                    CardKt.Card(SizeKt.FillWholeMaxWidth,
                            ComposableLambdas.rememberComposableLambda(310128131, new AiSettingsContent(this.handler, this.state, 7), composeRuntime4), composeRuntime4, 54);
                    return UnitValue.INSTANCE;
                }
                composeRuntime4.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Emits a single column node padded by 14 that holds the temperature label, a caption
            // and the slider, in that order.
            case 4:
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composeRuntime5 = (Composer) composerArg;
                int flags5 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composeRuntime5.shouldExecute(flags5 & 1, (flags5 & 0x11) != 16)) {
                    ModifierValue paddedModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composeRuntime5, 0);
                    // Long.hashCode folds the 64-bit compoundKeyHash into an int by XOR of its high
                    // and low halves. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int compositeKeyHashCode = Long.hashCode(composeRuntime5.compoundKeyHash);
                    // The local map is captured before the node is opened and then written into it
                    // through SetCompositionLocalMap below.
                    CompositionLocalMap currentCompositionLocalMap = composeRuntime5.currentCompositionLocalMap();
                    ModifierValue materializedModifier = ComposedModifierKt.materializeModifier(composeRuntime5, paddedModifier);
                    // startReusableNode opens the node. While inserting, a fresh node is built
                    // from the UiNodeDefaults constructor; otherwise the existing node is reused
                    // with useNode. The Updaters calls below then apply to whichever node is
                    // current.
                    composeRuntime5.startReusableNode();
                    if (composeRuntime5.inserting) {
                        composeRuntime5.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime5.useNode();
                    }
                    // Properties are written in a fixed order: measure policy, local map, key hash
                    // followed by applyHash, then modifier. Cases 5 to 7 keep the same order for
                    // their outer row.
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime5, columnPolicy);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime5, currentCompositionLocalMap);
                    Updaters.set(LayoutStatics.SetCompositeKeyHash, composeRuntime5, Integer.valueOf(compositeKeyHashCode));
                    Updaters.applyHash(composeRuntime5);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime5, materializedModifier);
                    // %.1f keeps one decimal and rounds half up, so a temperature of 0.75 shows as
                    // 0.8 and 1.0 as 1.0; String.format uses the default locale, so the decimal
                    // mark may print as a comma.
                    String temperatureLabel = String.format("温度（Temperature）：%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((AppSettings) this.state.getValue()).temperature)}, 1));
                    StaticProvidableCompositionLocal typographyLocal = MaterialTypographyKt.LocalTypography;
                    // The title uses bodyMedium and passes 0L for its color, while the caption
                    // below passes onSurfaceVariant from LocalColorScheme.
                    TextKt.Text(temperatureLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composeRuntime5.consume(typographyLocal)).bodyMedium, composeRuntime5, 0, 0, 131070);
                    // Typography is consumed again rather than reused, so the caption style comes
                    // from a second read of LocalTypography.
                    TextStyle captionStyle = ((Typography) composeRuntime5.consume(typographyLocal)).labelSmall;
                    TextKt.Text("越低越严谨，越高越有创意", null, ((ColorScheme) composeRuntime5.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composeRuntime5, 6, 0, 131066);
                    // State is read a second time here, so label and value come from separate
                    // getValue calls. The double is narrowed to float for SliderKt.Slider.
                    float temperature = (float) ((AppSettings) this.state.getValue()).temperature;
                    // A new SettingsCallback is built only when changedInstance reports the handler
                    // changed or rememberedValue returns ComposerEmpty.INSTANCE. Otherwise the
                    // instance stored by updateRememberedValue is reused across passes.
                    boolean changed = composeRuntime5.changedInstance(this.handler);
                    // rememberedValue reads the slot at the composer's current position, so this
                    // read has to stay right before the Slider and in the same order on every
                    // pass.
                    Object callback = composeRuntime5.rememberedValue();
                    if (changed || callback == ComposerEmpty.INSTANCE) {
                        // Code 3 is used only by this slider, while the switches use 0, 2 and 1,
                        // so the number is what sets each control's callback apart.
                        callback = new SettingsCallback(this.handler, 3);
                        composeRuntime5.updateRememberedValue(callback);
                    }
                    // The Slider receives the narrowed temperature, the remembered callback and a
                    // FloatRange from 0 to 2.
                    SliderKt.Slider(temperature, (OneArgFunction) callback, null, false, new FloatRange(0.0f, 2.0f), 19, null, null, composeRuntime5, 196608);
                    // Each startReusableNode in a branch is matched by one end(true). Case 4 opens
                    // one node and closes it here, and cases 5 to 7 open and close two.
                    composeRuntime5.end(true);
                    return UnitValue.INSTANCE;
                }
                composeRuntime5.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Emits a row padded with 14 and 8 whose children are centered vertically: a weighted
            // column of title and caption, then the paintPolish switch.
            case 5:
                ColumnScope columnScope2 = (ColumnScope) scope;
                Composer composeRuntime6 = (Composer) composerArg;
                int flags6 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if (composeRuntime6.shouldExecute(flags6 & 1, (flags6 & 0x11) != 16)) {
                    VerticalAlignment alignment = LayoutStatics.CenterVertically;
                    ModifierValue paddedModifier2 = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F, 8.0F);
                    // The row uses CenterVertically, so the two-line text column and the switch
                    // share one center line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignment, composeRuntime6, 48);
                    int compositeKeyHashCode2 = Long.hashCode(composeRuntime6.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composeRuntime6.currentCompositionLocalMap();
                    ModifierValue materializedModifier2 = ComposedModifierKt.materializeModifier(composeRuntime6, paddedModifier2);
                    composeRuntime6.startReusableNode();
                    if (composeRuntime6.inserting) {
                        composeRuntime6.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime6.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime6, rowPolicy);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime6, currentCompositionLocalMap2);
                    Updaters.set(LayoutStatics.SetCompositeKeyHash, composeRuntime6, Integer.valueOf(compositeKeyHashCode2));
                    Updaters.applyHash(composeRuntime6);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime6, materializedModifier2);
                    // Weight 1.0 with fill set to true goes on the inner column, which makes the
                    // column, not the switch, the child that carries the row's weight.
                    LayoutWeightElement weightModifier2 = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composeRuntime6, 0);
                    int compositeKeyHashCode3 = Long.hashCode(composeRuntime6.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap3 = composeRuntime6.currentCompositionLocalMap();
                    ModifierValue materializedModifier3 = ComposedModifierKt.materializeModifier(composeRuntime6, weightModifier2);
                    // The second node opens while the row is still open, so the column becomes a
                    // child of the row.
                    composeRuntime6.startReusableNode();
                    if (composeRuntime6.inserting) {
                        composeRuntime6.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime6.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime6, columnPolicy2);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime6, currentCompositionLocalMap3);
                    // The inner column writes its key hash through Outlined.setCompositeKeyHash
                    // instead of the set and applyHash pair used for the row.
                    Outlined.setCompositeKeyHash(compositeKeyHashCode3, composeRuntime6, LayoutStatics.SetCompositeKeyHash, composeRuntime6);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime6, materializedModifier3);
                    StaticProvidableCompositionLocal typographyLocal2 = MaterialTypographyKt.LocalTypography;
                    TextKt.Text("绘画前 AI 润色提示词", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composeRuntime6.consume(typographyLocal2)).bodyMedium, composeRuntime6, 6, 0, 131070);
                    TextStyle captionStyle2 = ((Typography) composeRuntime6.consume(typographyLocal2)).labelSmall;
                    TextKt.Text("先用对话模型把想法扩写成专业提示词，确认后再交给绘画模型", null, ((ColorScheme) composeRuntime6.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle2, composeRuntime6, 6, 0, 131066);
                    // This closes only the column; the switch has to come after this end so it
                    // sits in the row beside the column, not under the caption.
                    composeRuntime6.end(true);
                    // Read after the column closes, the flag supplies the switch's first argument.
                    boolean paintPolish = ((AppSettings) this.state.getValue()).paintPolish;
                    boolean changed2 = composeRuntime6.changedInstance(this.handler);
                    Object callback2 = composeRuntime6.rememberedValue();
                    if (changed2 || callback2 == ComposerEmpty.INSTANCE) {
                        // Code 0 ties this switch's callback to the handler.
                        callback2 = new SettingsCallback(this.handler, 0);
                        composeRuntime6.updateRememberedValue(callback2);
                    }
                    SwitchKt.Switch(paintPolish, (OneArgFunction) callback2, null, false, null, composeRuntime6, 0);
                    // Closes the row, matching the first startReusableNode of this branch.
                    composeRuntime6.end(true);
                    return UnitValue.INSTANCE;
                }
                // A skipped pass emits neither the row nor the switch, and no callback is
                // remembered.
                composeRuntime6.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Same row layout as case 5, bound to autoPruneChats and to callback code 2.
            case 6:
                ColumnScope columnScope3 = (ColumnScope) scope;
                Composer composeRuntime7 = (Composer) composerArg;
                int flags7 = ((Integer) changedArg).intValue();
                columnScope3.getClass();
                if (composeRuntime7.shouldExecute(flags7 & 1, (flags7 & 0x11) != 16)) {
                    VerticalAlignment alignment2 = LayoutStatics.CenterVertically;
                    ModifierValue paddedModifier3 = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F, 8.0F);
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, alignment2, composeRuntime7, 48);
                    int compositeKeyHashCode4 = Long.hashCode(composeRuntime7.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap4 = composeRuntime7.currentCompositionLocalMap();
                    ModifierValue materializedModifier4 = ComposedModifierKt.materializeModifier(composeRuntime7, paddedModifier3);
                    composeRuntime7.startReusableNode();
                    if (composeRuntime7.inserting) {
                        composeRuntime7.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime7.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime7, rowPolicy2);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime7, currentCompositionLocalMap4);
                    Updaters.set(LayoutStatics.SetCompositeKeyHash, composeRuntime7, Integer.valueOf(compositeKeyHashCode4));
                    Updaters.applyHash(composeRuntime7);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime7, materializedModifier4);
                    // The same weighted inner column as in case 5.
                    LayoutWeightElement weightModifier4 = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composeRuntime7, 0);
                    int compositeKeyHashCode5 = Long.hashCode(composeRuntime7.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap5 = composeRuntime7.currentCompositionLocalMap();
                    ModifierValue materializedModifier5 = ComposedModifierKt.materializeModifier(composeRuntime7, weightModifier4);
                    composeRuntime7.startReusableNode();
                    if (composeRuntime7.inserting) {
                        composeRuntime7.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime7.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime7, columnPolicy3);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime7, currentCompositionLocalMap5);
                    Outlined.setCompositeKeyHash(compositeKeyHashCode5, composeRuntime7, LayoutStatics.SetCompositeKeyHash, composeRuntime7);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime7, materializedModifier5);
                    StaticProvidableCompositionLocal typographyLocal3 = MaterialTypographyKt.LocalTypography;
                    TextKt.Text("自动清理旧会话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composeRuntime7.consume(typographyLocal3)).bodyMedium, composeRuntime7, 6, 0, 131070);
                    TextStyle captionStyle3 = ((Typography) composeRuntime7.consume(typographyLocal3)).labelSmall;
                    TextKt.Text("新建会话时自动删除最旧的会话（保留最近 50 个，含聊天记录）", null, ((ColorScheme) composeRuntime7.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle3, composeRuntime7, 6, 0, 131066);
                    // Closes the text column before the switch, as in case 5.
                    composeRuntime7.end(true);
                    // Read after the column closes, like paintPolish in case 5.
                    boolean autoPruneChats = ((AppSettings) this.state.getValue()).autoPruneChats;
                    boolean changed3 = composeRuntime7.changedInstance(this.handler);
                    Object callback3 = composeRuntime7.rememberedValue();
                    if (changed3 || callback3 == ComposerEmpty.INSTANCE) {
                        // Code 2 is used only by this switch.
                        callback3 = new SettingsCallback(this.handler, 2);
                        composeRuntime7.updateRememberedValue(callback3);
                    }
                    SwitchKt.Switch(autoPruneChats, (OneArgFunction) callback3, null, false, null, composeRuntime7, 0);
                    // Closes the row opened first in this branch.
                    composeRuntime7.end(true);
                    return UnitValue.INSTANCE;
                }
                composeRuntime7.skipToGroupEnd();
                return UnitValue.INSTANCE;
            // Reached by variant 7 and by any variant outside 0 to 7; it emits the row bound to
            // autoSpeak with callback code 1.
            default:
                ColumnScope columnScope4 = (ColumnScope) scope;
                Composer composeRuntime8 = (Composer) composerArg;
                int flags8 = ((Integer) changedArg).intValue();
                columnScope4.getClass();
                if (composeRuntime8.shouldExecute(flags8 & 1, (flags8 & 0x11) != 16)) {
                    VerticalAlignment alignment3 = LayoutStatics.CenterVertically;
                    ModifierValue paddedModifier4 = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F, 8.0F);
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.Start, alignment3, composeRuntime8, 48);
                    int compositeKeyHashCode6 = Long.hashCode(composeRuntime8.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap6 = composeRuntime8.currentCompositionLocalMap();
                    ModifierValue materializedModifier6 = ComposedModifierKt.materializeModifier(composeRuntime8, paddedModifier4);
                    composeRuntime8.startReusableNode();
                    if (composeRuntime8.inserting) {
                        composeRuntime8.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime8.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime8, rowPolicy3);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime8, currentCompositionLocalMap6);
                    Updaters.set(LayoutStatics.SetCompositeKeyHash, composeRuntime8, Integer.valueOf(compositeKeyHashCode6));
                    Updaters.applyHash(composeRuntime8);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime8, materializedModifier6);
                    // The same weighted inner column as in cases 5 and 6.
                    LayoutWeightElement weightModifier6 = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy4 = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composeRuntime8, 0);
                    int compositeKeyHashCode7 = Long.hashCode(composeRuntime8.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap7 = composeRuntime8.currentCompositionLocalMap();
                    ModifierValue materializedModifier7 = ComposedModifierKt.materializeModifier(composeRuntime8, weightModifier6);
                    composeRuntime8.startReusableNode();
                    if (composeRuntime8.inserting) {
                        composeRuntime8.createNode(UiNodeDefaults.Constructor);
                    } else {
                        composeRuntime8.useNode();
                    }
                    Updaters.set(LayoutStatics.SetMeasurePolicy, composeRuntime8, columnPolicy4);
                    Updaters.set(LayoutStatics.SetCompositionLocalMap, composeRuntime8, currentCompositionLocalMap7);
                    Outlined.setCompositeKeyHash(compositeKeyHashCode7, composeRuntime8, LayoutStatics.SetCompositeKeyHash, composeRuntime8);
                    Updaters.set(LayoutStatics.SetModifier, composeRuntime8, materializedModifier7);
                    StaticProvidableCompositionLocal typographyLocal4 = MaterialTypographyKt.LocalTypography;
                    TextKt.Text("自动朗读回复", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composeRuntime8.consume(typographyLocal4)).bodyMedium, composeRuntime8, 6, 0, 131070);
                    TextStyle captionStyle4 = ((Typography) composeRuntime8.consume(typographyLocal4)).labelSmall;
                    TextKt.Text("AI 回复完成后自动用系统语音播报；也可在气泡下方点 🔊 手动朗读", null, ((ColorScheme) composeRuntime8.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle4, composeRuntime8, 6, 0, 131066);
                    // Closes the text column so the switch lands in the row.
                    composeRuntime8.end(true);
                    // Read after the column closes and passed as the switch's first argument.
                    boolean autoSpeak = ((AppSettings) this.state.getValue()).autoSpeak;
                    boolean changed4 = composeRuntime8.changedInstance(this.handler);
                    Object callback4 = composeRuntime8.rememberedValue();
                    if (changed4 || callback4 == ComposerEmpty.INSTANCE) {
                        // Code 1 is used only by this switch.
                        callback4 = new SettingsCallback(this.handler, 1);
                        composeRuntime8.updateRememberedValue(callback4);
                    }
                    SwitchKt.Switch(autoSpeak, (OneArgFunction) callback4, null, false, null, composeRuntime8, 0);
                    // The final end closes the row; without it, the node opened by the first
                    // startReusableNode would still be open when the function returns.
                    composeRuntime8.end(true);
                    return UnitValue.INSTANCE;
                }
                // A skipped pass emits neither the row nor the switch, and no callback is
                // remembered.
                composeRuntime8.skipToGroupEnd();
                return UnitValue.INSTANCE;
        }
    }
}
