/*
 * Builds the body of a settings list card as one of three layouts, chosen by kind when apply is
 * called. The first is a device command row with a title, code, description, template and edit and
 * delete buttons. The second is a selectable item whose alpha and scale animate with selection.
 * The third is a custom tool row with an emoji badge, title, subtitle and edit and delete buttons.
 * The two constructors only fill the five final fields, and apply reads them back with casts that
 * fit its branch. Each call to apply asks the Composer whether to run, opens layout nodes, sets
 * their properties, caches handlers between passes and closes every node it opened.
 */
package unnamed;

import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.DeviceCommand;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of three card bodies picked by kind, and the field names only describe the custom
 * tool case. For kind 0, item is a DeviceCommand and target a SettingsViewModel. For kind 1, item
 * and target are Selection values, editing is a Callback and editorOpen is the label String.
 */
public final class CommandCardContent implements ThreeArgFunction {
    /**
     * Read only by the switch in apply, where any value other than 0 or 1 lands in the custom tool
     * branch.
     */
    public final int kind;
    public final Object item;
    /**
     * editing, editorOpen and target change meaning per branch, and apply casts each one only when
     * it is used. A value of the wrong type for the chosen kind therefore fails with
     * ClassCastException inside apply, not in a constructor.
     */
    public final Object editing;
    public final Object editorOpen;
    public final Object target;

    /**
     * Always builds the custom tool row, because kind 2 falls to the default branch. The three
     * lookups are stored in editing, editorOpen and target, in that order.
     */
    public CommandCardContent(CustomTool tool, ValueState editing, ValueState editorOpen, ValueState pendingDelete) {
        this.kind = 2;
        this.item = tool;
        this.editing = editing;
        this.editorOpen = editorOpen;
        // Here target holds pendingDelete, and only the default branch reads it, as a ValueState.
        this.target = pendingDelete;
    }

    // kind 0: device command row, kind 1: animated selectable item, otherwise: custom tool row
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // obj is the scope or the content function, obj2 the Composer and obj3 an int flags value
        // boxed as Number. Each branch returns UnitValue.INSTANCE whether it draws or skips.
        switch (this.kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    // shouldExecute reads bits of flags. For flags 16, (16 & 17) is 16, so the
                    // second argument is false, while for 0 or 17 it is true.
                    int flags = ((Number) obj3).intValue();
                    // getClass() is called only to dereference columnScope, so a null scope throws
                    // NullPointerException here before any node is opened.
                    columnScope.getClass();
                    // When shouldExecute returns false, skipToGroupEnd() runs instead and none of
                    // the nodes below are opened.
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        VerticalAlignment verticalAlignment = LayoutStatics.CenterVertically;
                        ModifierValue padding = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F, 8.0F);
                        // All four fields are cast before startReusableNode, so a mismatched field
                        // fails before any node is left half open.
                        DeviceCommand deviceCommand = (DeviceCommand) this.item;
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                        ValueState editing = (ValueState) this.editing;
                        ValueState editorOpen = (ValueState) this.editorOpen;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        // For v = 1L << 32 this gives 1.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        // The padding modifier is materialized against this composer before the
                        // node opens, and SetModifier receives that result below.
                        ModifierValue materialized = ComposedModifierKt.materializeModifier(composer, padding);
                        // Opens the outer row node, which stays open until the last end(true) in
                        // this branch, after both icon buttons.
                        composer.startReusableNode();
                        // composer.inserting decides between creating the node through
                        // createNode(UiNodeDefaults.Constructor) and reusing the existing one through useNode().
                        // The setters that follow must run on both paths.
                        if (composer.inserting) {
                            composer.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer.useNode();
                        }
                        // Properties are written in a fixed order: measure policy, composition
                        // locals, key hash, then modifier. This outer node follows its key hash
                        // write with applyHash, while the nested nodes use
                        // OutlinedHelpers.updateCompositeKeyHash instead.
                        NodeSetter setMeasurePolicy = LayoutStatics.SetMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = LayoutStatics.SetCompositionLocalMap;
                        Updaters.set(setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = LayoutStatics.SetCompositeKeyHash;
                        Updaters.set(setKeyHash, composer, hashCode);
                        Updaters.applyHash(composer);
                        NodeSetter setModifier = LayoutStatics.SetModifier;
                        Updaters.set(setModifier, composer, materialized);
                        // Weight 1 with fill true gives the clickable column the row's leftover
                        // width, so the two icon buttons after it keep their own size at the end
                        // of the row.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        // The remembered values are read in the same order on every pass: card
                        // click, edit, then delete. Reordering them or reading one only
                        // conditionally would hand each read another handler's stored value.
                        boolean commandChanged = composer.changed(deviceCommand);
                        Object cardClick = composer.rememberedValue();
                        // The click handler is rebuilt only when deviceCommand changes or nothing
                        // is stored yet. A change to the ValueState lookups alone keeps the stored
                        // instance.
                        if (commandChanged || cardClick == ComposerEmpty.INSTANCE) {
                            cardClick = new CommandAction(deviceCommand, editing, editorOpen, 0);
                            composer.updateRememberedValue(cardClick);
                        }
                        // Only the column is clickable, so taps on the edit and delete buttons go
                        // to their own handlers and not to cardClick.
                        ModifierValue clickable = ClickableKt.clickable(weight, false, null, (NoArgFunction) cardClick, 15);
                        // The column stacks the title row, the description and the template line
                        // from top to bottom, aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        ModifierValue columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                        // Opens the second node, nested in the outer row, which the second
                        // end(true) after the template text closes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        Updaters.set(setLocalMap, composer, columnLocals);
                        OutlinedHelpers.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, columnModifier);
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                        ModifierValue titleModifier = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
                        // Opens the third node, the title row, nested in the column and closed by
                        // the first end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, titlePolicy);
                        Updaters.set(setLocalMap, composer, titleLocals);
                        OutlinedHelpers.updateCompositeKeyHash(titleHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, titleModifier);
                        String name = deviceCommand.displayName;
                        // name is the raw command, and it also appears in backticks after the
                        // title. For displayName "" and name "reboot", the title is "⭐ reboot" and
                        // the code text is "`reboot`".
                        String command = deviceCommand.name;
                        // Falls back to the raw command when the display name is blank
                        String title = "⭐ " + (StringUtils.isBlank(name) ? command : name);
                        StaticProvidableCompositionLocal localTypography = MaterialTypographyKt.LocalTypography;
                        // The title uses bodySmall with the default colour, while the code text
                        // and both lower lines use labelSmall with onSurfaceVariant.
                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).bodySmall, composer, 0, 0, 131070);
                        // A fixed spacer 6 wide separates the title from the code text.
                        SpacerKt.Spacer(composer, SizeKt.width(ModifierCompanion.INSTANCE, 6.0F));
                        String codeText = "`" + command + "`";
                        TextStyle codeStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                        StaticProvidableCompositionLocal localColors = MaterialColorSchemeKt.LocalColorScheme;
                        TextKt.Text(codeText, null, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 131066);
                        // Closes the inner title row. The later end(true) calls close the column and
                        // then the outer row, so every node opened above needs exactly one close.
                        composer.end(true);
                        // description is passed on as it is, with no blank check, unlike the title
                        // here and the custom tool subtitle.
                        String description = deviceCommand.description;
                        TextStyle descriptionStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                        // The description and template Text calls pass the same extra arguments,
                        // 2, false and 1, and the same masks, so both lines are laid out alike.
                        TextKt.Text(description, null, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, descriptionStyle, composer, 0, 24960, 110586);
                        // The template line is a fixed prefix followed by deviceCommand.actionPayload.
                        String template = OutlinedHelpers.concat("模板：", deviceCommand.actionPayload);
                        TextStyle templateStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                        TextKt.Text(template, null, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, templateStyle, composer, 0, 24960, 110586);
                        composer.end(true);
                        // The edit handler is the same CommandAction type as the card click, built
                        // from the same three inputs. Only the final argument, 1 here and 0 there,
                        // tells them apart, and this one too is rebuilt only when deviceCommand
                        // changes.
                        boolean editChanged = composer.changed(deviceCommand);
                        Object editAction = composer.rememberedValue();
                        if (editChanged || editAction == ComposerEmpty.INSTANCE) {
                            editAction = new CommandAction(deviceCommand, editing, editorOpen, 1);
                            composer.updateRememberedValue(editAction);
                        }
                        // The edit button takes its icon from CommandCardIcons, separate from the
                        // ToolCardIcons used by the custom tool row.
                        IconButtonKt.IconButton((NoArgFunction) editAction, null, false, null, null, CommandCardIcons.editIcon, composer, 1572864, 62);
                        // Using | instead of || makes both changed calls run on each pass, even
                        // when the first already reports a change, so the composer sees the same
                        // number of calls every time.
                        boolean deleteChanged = composer.changedInstance(settingsViewModel) | composer.changed(deviceCommand);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == ComposerEmpty.INSTANCE) {
                            // Delete goes straight to the SettingsViewModel, unlike the card click
                            // and edit, which go through the ValueState lookups.
                            deleteAction = new CommandSettingsAction(0, settingsViewModel, deviceCommand);
                            composer.updateRememberedValue(deleteAction);
                        }
                        IconButtonKt.IconButton((NoArgFunction) deleteAction, null, false, null, null, CommandCardIcons.deleteIcon, composer, 1572864, 62);
                        // Closes the outer row opened at the start of the branch, so the three
                        // end(true) calls match the three startReusableNode calls.
                        composer.end(true);
                    } else {
                        // On this path no remembered value is read or written, so the cached
                        // handlers stay as stored.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // In this branch obj is the content function drawn inside the box, not a
                    // ColumnScope, and it gets no null dereference check.
                    TwoArgFunction composeFunction = (TwoArgFunction) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    String label = (String) this.editorOpen;
                    Callback callback = (Callback) this.editing;
                    Selection selection = (Selection) this.item;
                    // When bits 2 and 4 are both clear, no change information was passed for
                    // composeFunction. It is then worked out here: 4 if changedInstance reports a
                    // change, 2 otherwise.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= composer2.changedInstance(composeFunction) ? 4 : 2;
                    }
                    // Here the mask is 19 and the skip value 18. Flags 16 with no change bits
                    // becomes 18 when changedInstance is false, so (18 & 19) is 18 and the second
                    // argument is false. If changedInstance is true it becomes 20, and (20 & 19)
                    // is 16, so the argument is true.
                    if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                        // Intrinsics.areEqual compares with null allowed. Two null selections
                        // count as equal, so selected is true, while a null against a non-null
                        // value gives false.
                        boolean selected = Intrinsics.areEqual(selection, (Selection) this.target);
                        // The spec is looked up on each pass and is a key of the alpha effect
                        // below, so a different spec instance rebuilds that effect.
                        FiniteAnimationSpec effectsSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastEffects, composer2);
                        boolean commandChanged = composer2.changed(selection) | composer2.changedInstance(callback);
                        Object selectAction = composer2.rememberedValue();
                        if (commandChanged || selectAction == ComposerEmpty.INSTANCE) {
                            // The leading 12 is passed to SelectionAction unchanged. The handler
                            // is rebuilt when the selection or the callback instance changes.
                            selectAction = new SelectionAction(12, selection, callback);
                            composer2.updateRememberedValue(selectAction);
                        }
                        NoArgFunction onSelect = (NoArgFunction) selectAction;
                        Object alphaHolder = composer2.rememberedValue();
                        // The Animatable is stored once with no key, so its start value comes from
                        // selected on the first pass only: 0 if selected then, 1 if not. Later
                        // selection changes reach it only through the effect below.
                        if (alphaHolder == ComposerEmpty.INSTANCE) {
                            alphaHolder = AnimatableKt.Animatable(!selected ? 1.0F : 0.0F);
                            composer2.updateRememberedValue(alphaHolder);
                        }
                        AnimatableValue alpha = (AnimatableValue) alphaHolder;
                        // Unlike the scale effect, this one also takes onSelect and lists it as a
                        // key, so a new select handler rebuilds the alpha effect too.
                        boolean editChanged = composer2.changedInstance(alpha) | composer2.changed(selected) | composer2.changedInstance(effectsSpec) | composer2.changed(onSelect);
                        Object alphaEffect = composer2.rememberedValue();
                        if (editChanged || alphaEffect == ComposerEmpty.INSTANCE) {
                            SelectionAlphaEffect effect = new SelectionAlphaEffect(alpha, selected, effectsSpec, onSelect, null);
                            composer2.updateRememberedValue(effect);
                            alphaEffect = effect;
                        }
                        // The effect is launched with selected as its key, so each flip of
                        // selection starts it again.
                        EffectsKt.LaunchedEffect((TwoArgFunction) alphaEffect, composer2, selected);
                        AnimationState alphaState = alpha.internalState;
                        FiniteAnimationSpec spatialSpec = MotionSchemeKt.value(MotionSchemeKeyTokens.FastSpatial, composer2);
                        Object scaleHolder = composer2.rememberedValue();
                        if (scaleHolder == ComposerEmpty.INSTANCE) {
                            // Scale starts at 0.8 when the item is selected on the first pass and
                            // at 1 otherwise, and like alpha it is stored only once.
                            scaleHolder = AnimatableKt.Animatable(!selected ? 1.0F : 0.8F);
                            composer2.updateRememberedValue(scaleHolder);
                        }
                        AnimatableValue scale = (AnimatableValue) scaleHolder;
                        // The keys are the scale Animatable, selected and the spatial spec, and
                        // the scale effect takes no handler argument.
                        boolean deleteChanged = composer2.changedInstance(scale) | composer2.changed(selected) | composer2.changedInstance(spatialSpec);
                        Object scaleEffect = composer2.rememberedValue();
                        if (deleteChanged || scaleEffect == ComposerEmpty.INSTANCE) {
                            scaleEffect = new SelectionScaleEffect(scale, selected, spatialSpec, null);
                            composer2.updateRememberedValue(scaleEffect);
                        }
                        EffectsKt.LaunchedEffect((TwoArgFunction) scaleEffect, composer2, selected);
                        AnimationState scaleState = scale.internalState;
                        // The same scale value fills the first two arguments and the alpha value
                        // the third, all read on each pass that reaches here. An item selected on
                        // the first pass is drawn with 0.8, 0.8 and 0.
                        ModifierValue layer = GraphicsLayerModifierKt.graphicsLayer(((Number) scaleState.valueState.getValue()).floatValue(), ((Number) scaleState.valueState.getValue()).floatValue(),
                                ((Number) alphaState.valueState.getValue()).floatValue(), 0.0F, null, 131064);
                        boolean semanticsChanged = composer2.changed(selected) | composer2.changed(selection) | composer2.changed(label);
                        Object semanticsAction = composer2.rememberedValue();
                        if (semanticsChanged || semanticsAction == ComposerEmpty.INSTANCE) {
                            // RowAction gets selected, label and selection, and it is rebuilt when
                            // any of the three changes.
                            semanticsAction = new RowAction(selected, label, selection);
                            composer2.updateRememberedValue(semanticsAction);
                        }
                        ModifierValue semantics = ModifierKt.semantics(layer, false, (OneArgFunction) semanticsAction);
                        // A single box aligned top start holds the content function.
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(LayoutStatics.TopStart, false);
                        // This branch reads the key hash through getCurrentCompositeKeyHash, not
                        // through Long.hashCode of compoundKeyHash as the other two branches do.
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2);
                        CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                        ModifierValue materialized = ComposedModifierKt.materializeModifier(composer2, semantics);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(LayoutStatics.SetMeasurePolicy, composer2, boxPolicy);
                        Updaters.set(LayoutStatics.SetCompositionLocalMap, composer2, localMap);
                        NodeSetter setKeyHash = LayoutStatics.SetCompositeKeyHash;
                        // The key hash is written only when the node is new or the stored value
                        // differs from keyHash, so an unchanged pass skips the write.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            OutlinedHelpers.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        Updaters.set(LayoutStatics.SetModifier, composer2, materialized);
                        // intValue2 & 14 keeps bits 2, 4 and 8 for the content call and drops bits
                        // 1 and 16. For 20 this gives 4.
                        composeFunction.apply(composer2, intValue2 & 14);
                        // Closes the only node this branch opens.
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ColumnScope columnScope2 = (ColumnScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    // This only dereferences the scope, so a null ColumnScope fails here as it
                    // does in the kind 0 branch.
                    columnScope2.getClass();
                    if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                        // A single padding value of 14, where the device command row passes 14 and
                        // 8.
                        ModifierValue padding = PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F);
                        VerticalAlignment verticalAlignment = LayoutStatics.CenterVertically;
                        CustomTool customTool = (CustomTool) this.item;
                        // modelLookup3 and modelLookup4 come from the editing and editorOpen
                        // fields and feed only the edit handler.
                        ValueState modelLookup3 = (ValueState) this.editing;
                        ValueState modelLookup4 = (ValueState) this.editorOpen;
                        ValueState pendingDelete = (ValueState) this.target;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer3, 48);
                        int hashCode = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
                        ModifierValue materialized = ComposedModifierKt.materializeModifier(composer3, padding);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer3.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutStatics.SetMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer3, rowPolicy);
                        NodeSetter setLocalMap = LayoutStatics.SetCompositionLocalMap;
                        Updaters.set(setLocalMap, composer3, localMap);
                        NodeSetter setKeyHash = LayoutStatics.SetCompositeKeyHash;
                        Updaters.set(setKeyHash, composer3, hashCode);
                        Updaters.applyHash(composer3);
                        NodeSetter setModifier = LayoutStatics.SetModifier;
                        Updaters.set(setModifier, composer3, materialized);
                        Alignment center = LayoutStatics.Center;
                        // A fixed 44 by 44 box with customTool.emoji centred inside it.
                        ModifierValue size = SizeKt.size(ModifierCompanion.INSTANCE, 44.0F);
                        StaticProvidableCompositionLocal localColors = MaterialColorSchemeKt.LocalColorScheme;
                        // The badge background is surfaceVariant on a rectangle shape. The
                        // localColors lookup here is reused later for the subtitle colour.
                        ModifierValue background = BackgroundKt.background(size, ((ColorScheme) composer3.consume(localColors)).surfaceVariant, RectangleShapeKt.RectangleShape);
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                        int columnHash = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer3.currentCompositionLocalMap();
                        ModifierValue columnModifier = ComposedModifierKt.materializeModifier(composer3, background);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer3.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer3, boxPolicy);
                        Updaters.set(setLocalMap, composer3, columnLocals);
                        OutlinedHelpers.updateCompositeKeyHash(columnHash, composer3, setKeyHash, composer3);
                        Updaters.set(setModifier, composer3, columnModifier);
                        // The emoji is drawn with no style argument, unlike every other Text in
                        // this class.
                        TextKt.Text(customTool.emoji, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                        // Closes the badge box. The next two end(true) calls close the text column
                        // and the outer row.
                        composer3.end(true);
                        // Weight 1 gives the text column the width left beside the badge and the
                        // buttons, and the padding passes 12 as its first inset value and 0 for
                        // the rest.
                        ModifierValue weighted = PaddingKt.padding(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LayoutStatics.Start, composer3, 0);
                        int titleHash = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer3.currentCompositionLocalMap();
                        ModifierValue titleModifier = ComposedModifierKt.materializeModifier(composer3, weighted);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(UiNodeDefaults.Constructor);
                        } else {
                            composer3.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer3, columnPolicy);
                        Updaters.set(setLocalMap, composer3, titleLocals);
                        OutlinedHelpers.updateCompositeKeyHash(titleHash, composer3, setKeyHash, composer3);
                        Updaters.set(setModifier, composer3, titleModifier);
                        String name = customTool.name;
                        // A blank name shows a fixed placeholder title instead.
                        String title = StringUtils.isBlank(name) ? "未命名工具" : name;
                        StaticProvidableCompositionLocal localTypography = MaterialTypographyKt.LocalTypography;
                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(localTypography)).titleSmall, composer3, 0, 0, 131070);
                        SpacerKt.Spacer(composer3, SizeKt.height(ModifierCompanion.INSTANCE, 2.0F));
                        String description = customTool.description;
                        // Without a description, a 40-character preview of the tool's content is shown
                        String subtitle = StringUtils.isBlank(description) ? StringUtils.take(40, customTool.systemPrompt) : description;
                        TextStyle subtitleStyle = ((Typography) composer3.consume(localTypography)).bodySmall;
                        TextKt.Text(subtitle, null, ((ColorScheme) composer3.consume(localColors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, subtitleStyle, composer3, 0, 24576, 114682);
                        composer3.end(true);
                        // The edit handler is keyed on customTool alone, so new lookup objects for
                        // editing or editorOpen keep the stored ToolAction.
                        boolean commandChanged = composer3.changed(customTool);
                        Object editAction = composer3.rememberedValue();
                        if (commandChanged || editAction == ComposerEmpty.INSTANCE) {
                            editAction = new ToolAction(customTool, modelLookup3, modelLookup4, 1);
                            composer3.updateRememberedValue(editAction);
                        }
                        IconButtonKt.IconButton((NoArgFunction) editAction, null, false, null, null, ToolCardIcons.editIcon, composer3, 1572864, 62);
                        // The delete handler also checks only customTool, so a change to
                        // pendingDelete alone keeps the stored handler. CommandSettingsAction is
                        // built with 5 here and with 0 in the device command branch.
                        boolean editChanged = composer3.changed(customTool);
                        Object deleteAction = composer3.rememberedValue();
                        if (editChanged || deleteAction == ComposerEmpty.INSTANCE) {
                            // Delete uses the lookup stored in target, while edit uses the ones in
                            // editing and editorOpen.
                            deleteAction = new CommandSettingsAction(5, customTool, pendingDelete);
                            composer3.updateRememberedValue(deleteAction);
                        }
                        IconButtonKt.IconButton((NoArgFunction) deleteAction, null, false, null, null, ToolCardIcons.deleteIcon, composer3, 1572864, 62);
                        // Closes the outer row, so with the badge and column closes above, the
                        // three end(true) calls match the three startReusableNode calls.
                        composer3.end(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * The field order differs from the other constructor: target comes before editing and
     * editorOpen. kind chooses the branch in apply.
     */
    public CommandCardContent(Object item, Object target, Object editing, Object editorOpen, int kind) {
        // Passing kind 2, the tool as item, pendingDelete as target and the two edit lookups gives
        // the same card as the first constructor, because the values land in the same fields.
        this.kind = kind;
        this.item = item;
        this.target = target;
        this.editing = editing;
        this.editorOpen = editorOpen;
    }
}
