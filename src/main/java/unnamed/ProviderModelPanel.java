/*
 * One composable body class that holds three captured values and picks what to draw from kind when
 * invoke is called. Kind 0 counts enabled built-in device commands and hands the counts to a
 * command summary; kind 1 draws the model-selection panel; kind 2 a clickable full-width row; kind
 * 3 two menu items; any other kind a clickable circular surface. Every branch gates its work on
 * composer.shouldExecute and otherwise calls skipToGroupEnd. Click handlers are cached in the
 * composer's remembered slot and rebuilt only when their tracked input changes. Each node or
 * replace group opened is closed by a matching composer.end on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.renrilin.app.data.settings.AppSettings;
import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.DeviceCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderModelPanel implements ComposeLambda {
    /**
     * 0 and 4 come from the two typed constructors, other values from the generic one; values
     * outside 0 to 3 fall through to the default branch.
     */
    public final int kind;
    /**
     * The types of arg0, arg1 and arg2 depend on kind and are only checked by the casts in invoke;
     * a mismatch throws ClassCastException there.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes kind at 4, so invoke uses its default branch; the arguments land in the fields of the
     * same name.
     */
    public ProviderModelPanel(SettingsViewModel arg0, SnapshotMutableStateImpl arg1, SnapshotMutableStateImpl arg2) {
        kind = 4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind at 0; the parameter order differs from the field order, with the first parameter
     * going into arg1.
     */
    public ProviderModelPanel(MutableValue arg1, SettingsViewModel arg0, MutableValue arg2) {
        kind = 0;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    /**
     * Rotates its arguments: the first goes into arg1, the second into arg2, the third into arg0.
     * For kind 1, which reads uiState from arg1, the controller from arg2 and onConfigure from
     * arg0, a caller passes (uiState, controller, onConfigure, 1).
     */
    public ProviderModelPanel(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg0;
        this.arg2 = arg1;
        this.arg0 = arg2;
    }

    /**
     * arg0 is the scope, arg1 the Composer and arg2 the boxed Integer flags; each branch returns
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // A remembered slot equal to Composer.EMPTY has nothing stored yet, so the cached value must
        // be built.
        switch (kind) {
            case 0: {
                MutableValue uiState = (MutableValue) this.arg1;
                final SettingsViewModel viewModel = (SettingsViewModel) this.arg0;
                MutableValue state = (MutableValue) this.arg2;
                ComposeScope scope = (ComposeScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // Throws NullPointerException if the scope is null; the scope is not otherwise
                // read in this branch.
                scope.getClass();
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear:
                // flags 16 gives 16 & 17 = 16, so false, while flags 17 gives 17, so true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    List builtInCommands = DeviceCommand.Companion.builtInCommands();
                    // Counts built-in commands whose name is not in disabledDeviceCommands; with 5
                    // built-ins of which 2 are disabled, count ends at 3, and an empty list leaves
                    // it at 0.
                    int count = 0;
                    if (!builtInCommands.isEmpty()) {
                        Iterator iterator = builtInCommands.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // The && short-circuits, so only enabled commands increment count;
                            // count + 1 turns negative only after Integer.MAX_VALUE increments,
                            // which raises the ArithmeticException. The settings are re-read from
                            // uiState for each command.
                            if (!((AppSettings) uiState.getValue()).disabledDeviceCommands.contains(((DeviceCommand) iterator.next()).name) && (count = count + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    int customCount = ((AppSettings) uiState.getValue()).customCommands.size();
                    // Both counts are taken from the current settings and handed, with the view
                    // model and both state holders, to the CommandSummary content inside a
                    // full-width box.
                    ContentBox.render(WorkflowModifiers.FULL_WIDTH, ComposableLambdas.composableLambda(973879634, new CommandSummary(viewModel, count, customCount, uiState, state), composer), composer, 54);
                } else {
                    // Taken when shouldExecute is false.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The four setters are reused for each layout node this branch emits: the outer
                // column, the radio row, the empty-state column and its button row.
                final EmptyModifier modifier = EmptyModifier.INSTANCE;
                NodeSetter setModifier = Layouts.SET_MODIFIER;
                NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
                NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
                NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
                MutableValue uiState = (MutableValue) this.arg1;
                final ModelSelectionController controller = (ModelSelectionController) this.arg2;
                // Passed straight to the primary button of the empty-state panel, without being
                // remembered.
                ResultProvider onConfigure = (ResultProvider) this.arg0;
                ScopeHolder scope = (ScopeHolder) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                final VerticalAlignment top = Layouts.TOP;
                final HorizontalAlignment start = Layouts.START;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // 14 units of padding on every side of the outer column.
                    Modifier padded = PaddingKt.padding(modifier, 14.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    // Each node follows the same sequence: read the key hash, locals and
                    // materialized modifier first, then open the node, create it from the factory
                    // while inserting or reuse it otherwise, then apply measure policy, locals,
                    // key hash and modifier. The outer column's node is closed by the final
                    // end(true) of this branch.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    OutlinedHelpers.applyCompositeKeyHash(hashCode, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);

                    LocalKey typographyKey = TypographyLocal.KEY;
                    // Section title drawn in the theme's title style.
                    TextKt.Text("\u4f7f\u7528\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(typographyKey)).titleStyle, composer, 6, 0, 131070);
                    SpacerKt.Spacer(composer, WorkflowModifiers.height(modifier, 2.0F));
                    TextStyle captionStyle = ((ThemeTypography) composer.consume(typographyKey)).captionStyle;
                    LocalKey colorsKey = PaletteLocals.LOCAL_PALETTE;
                    // Caption drawn in the palette's secondary text colour.
                    TextKt.Text("\u5df2\u914d\u7f6e API Key \u7684\u670d\u52a1\u5546\u4f18\u5148\u663e\u793a", null, ((Palette) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    SpacerKt.Spacer(composer, WorkflowModifiers.height(modifier, 10.0F));
                    // Row with 8 units between children that holds the two radio options.
                    ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment(1)), top, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    OutlinedHelpers.applyCompositeKeyHash(rowHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    boolean followGlobal = ((ModelSelectionState) uiState.getValue()).followGlobalModel;
                    // The option's action is cached in the remembered slot and rebuilt only when
                    // the controller instance changes or the slot is still empty.
                    boolean changed = composer.changedInstance(controller);
                    Object followGlobalAction = composer.rememberedValue();
                    if (changed || followGlobalAction == Composer.EMPTY) {
                        // Selector 4 on the controller is the follow-global action; the second
                        // option uses selector 5 and the retry button 6.
                        followGlobalAction = new HeaderEntry(controller, 4);
                        composer.updateRememberedValue(followGlobalAction);
                    }
                    RadioOption.render("\u8ddf\u968f\u5168\u5c40", followGlobal, (ResultProvider) followGlobalAction, composer, 6);
                    // The negation of followGlobalModel, so exactly one of the two options is
                    // drawn as selected.
                    boolean chooseModel = !((ModelSelectionState) uiState.getValue()).followGlobalModel;
                    boolean chooseChanged = composer.changedInstance(controller);
                    Object chooseModelAction = composer.rememberedValue();
                    if (chooseChanged || chooseModelAction == Composer.EMPTY) {
                        chooseModelAction = new HeaderEntry(controller, 5);
                        composer.updateRememberedValue(chooseModelAction);
                    }
                    RadioOption.render("\u6307\u5b9a\u6a21\u578b", chooseModel, (ResultProvider) chooseModelAction, composer, 6);
                    // Closes the radio row's node.
                    composer.end(true);
                    // When the panel is not following the global model, it draws the provider
                    // list, or a checking or empty state, plus a possible warning; otherwise it
                    // draws a line naming the global model.
                    if (!((ModelSelectionState) uiState.getValue()).followGlobalModel) {
                        composer.startReplaceGroup(-2071686927);
                        SpacerKt.Spacer(composer, WorkflowModifiers.height(modifier, 10.0F));
                        ModelSelectionState primaryValue = (ModelSelectionState) uiState.getValue();
                        Iterable providers = primaryValue.providers;
                        ArrayList results = new ArrayList<>();
                        // A provider enters results only if it needs no API key or has a non-blank
                        // key, its availability entry is an AvailableState, and its model
                        // collection is non-empty. A keyed provider with a blank key is skipped,
                        // and so is one whose entry is a CheckingState; an available provider with
                        // 3 models becomes a ProviderModels entry.
                        for (AiProvider provider : (Iterable<AiProvider>) providers) {
                            ProviderModels entry;
                            if (!provider.requiresApiKey || !StringUtils.isBlank(provider.apiKey)) {
                                Collection models;
                                // A provider with no availability entry gets null here, which
                                // fails the instanceof check, so the provider is left out.
                                if (primaryValue.availability.get(provider.id) instanceof AvailableState) {
                                    models = provider.models;
                                } else {
                                    models = null;
                                }
                                if (models != null && !models.isEmpty()) {
                                    entry = new ProviderModels(provider, models);
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                results.add(entry);
                            }
                        }
                        // The label lets the checking-state path leave without drawing the
                        // empty-state panel.
                        modelSection: {
                            if (!results.isEmpty()) {
                                composer.startReplaceGroup(-482466335);
                                // The list is held at a fixed 280-unit height with 2 units between
                                // items.
                                Modifier listHeight = WorkflowModifiers.height(modifier, 280.0F);
                                SpacedAligned listSpacing = new SpacedAligned(2.0F, new SpacingAlignment(1));
                                // The non-short-circuit | makes all three change checks run on
                                // every pass; the list content is rebuilt if any of them reports a
                                // change.
                                boolean listChanged = composer.changedInstance(results) | composer.changed(uiState) | composer.changedInstance(controller);
                                Object listContent = composer.rememberedValue();
                                if (listChanged || listContent == Composer.EMPTY) {
                                    listContent = new ModelPickList(results, uiState, controller, 12);
                                    composer.updateRememberedValue(listContent);
                                }
                                LazyLists.lazyColumn(24582, 494, null, null, listSpacing, null, (Function1) listContent, composer, null, listHeight, null, false, false);
                                composer.end(false);
                            } else {
                                ModelSelectionState value1 = (ModelSelectionState) uiState.getValue();
                                Map availability = value1.availability;
                                List providerList = value1.providers;
                                // Shows the checking message when there are providers and either
                                // the availability map is empty or at least one provider's entry
                                // is a CheckingState. For two providers whose entries are Failure
                                // and CheckingState, the loop stops at the second and the message
                                // is drawn; if no entry is checking, the loop runs out and leaves
                                // this block for the empty-state panel.
                                checking: {
                                    if (!providerList.isEmpty()) {
                                        if (!availability.isEmpty()) {
                                            if (providerList.isEmpty()) {
                                                break checking;
                                            }
                                            Iterator iterator = providerList.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break checking;
                                                }
                                            } while (!(availability.get(((AiProvider) iterator.next()).id) instanceof CheckingState));
                                        }
                                        composer.startReplaceGroup(-2066940021);
                                        TextStyle bodyStyle = ((ThemeTypography) composer.consume(TypographyLocal.KEY)).bodyStyle;
                                        long secondaryText = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText;
                                        // Full-width text with 8 units of vertical padding, in
                                        // secondary text colour.
                                        TextKt.Text("\u6b63\u5728\u68c0\u67e5\u53ef\u7528\u6a21\u578b\u2026", PaddingKt.padding(WorkflowModifiers.FULL_WIDTH, 0.0F, 8.0F, 1), secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
                                        composer.end(false);
                                        // This path has already closed its own group, so skipping
                                        // the end(false) that follows the panel keeps the groups
                                        // balanced.
                                        break modelSection;
                                    }
                                }
                                if (results.isEmpty()) {
                                    composer.startReplaceGroup(-482301046);
                                    FullWidthModifier fullWidth = WorkflowModifiers.FULL_WIDTH;
                                    // Full-width column with 6 units between children: an
                                    // error-coloured title, one line per failed provider, the
                                    // guidance text, and a row of two buttons.
                                    ColumnPolicy panelPolicy = ColumnLayout.columnMeasurePolicy(new SpacedAligned(6.0F, new SpacingAlignment(1)), start, composer, 6);
                                    int panelHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalMap panelLocals = composer.currentLocals();
                                    Modifier panelModifier = ModifierMaterializer.materialize(composer, fullWidth);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, panelPolicy);
                                    NodeUpdater.set(setLocals, composer, panelLocals);
                                    OutlinedHelpers.applyCompositeKeyHash(panelHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, panelModifier);
                                    TextStyle titleStyle = ((ThemeTypography) composer.consume(TypographyLocal.KEY)).titleStyle;
                                    TextKt.Text("\u6682\u65e0\u53ef\u7528\u6a21\u578b", null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                                    // Group that wraps the per-provider loop; each provider also
                                    // opens and closes its own group.
                                    composer.startReplaceGroup(1319069077);
                                    for (AiProvider provider : (List<AiProvider>) ((ModelSelectionState) uiState.getValue()).providers) {
                                        // A provider with no entry gets null, which is not a
                                        // Failure, so it takes the empty-group path below.
                                        AvailabilityState status = (AvailabilityState) ((ModelSelectionState) uiState.getValue()).availability.get(provider.id);
                                        if (status instanceof HealthStatus.Failure) {
                                            composer.startReplaceGroup(-475341739);
                                            // Combines the provider name with at most the first 60
                                            // characters of the failure message; a 100-character
                                            // message is cut to 60.
                                            String failureText = "\u300c" + provider.name + "\u300d\u63a2\u6d4b\u5931\u8d25\uff1a" + StringUtils.take(60, ((HealthStatus.Failure) status).getMessage());
                                            TextStyle failureStyle = ((ThemeTypography) composer.consume(TypographyLocal.KEY)).captionStyle;
                                            TextKt.Text(failureText, null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, failureStyle, composer, 0, 0, 131066);
                                            composer.end(false);
                                            continue;
                                        }
                                        // Providers that have not failed still open and close an
                                        // empty group, so each iteration contributes one group.
                                        composer.startReplaceGroup(1647245625);
                                        composer.end(false);
                                    }
                                    composer.end(false);
                                    TextStyle bodyStyle = ((ThemeTypography) composer.consume(TypographyLocal.KEY)).bodyStyle;
                                    TextKt.Text("\u8bf7\u5230\u300c\u6a21\u578b\u300d\u9875\u4e3a\u670d\u52a1\u5546\u914d\u7f6e API Key\uff08\u6216\u68c0\u67e5\u7f51\u7edc/\u670d\u52a1\u5546\u72b6\u6001\uff09\uff0c\u786e\u8ba4\u53ef\u7528\u540e\u8fd4\u56de\u8fd9\u91cc\u9009\u62e9\u6a21\u578b\u3002", null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                                    ColumnPolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment(1)), top, composer, 6);
                                    int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalMap buttonRowLocals = composer.currentLocals();
                                    Modifier buttonRowModifier = ModifierMaterializer.materialize(composer, modifier);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
                                    NodeUpdater.set(setLocals, composer, buttonRowLocals);
                                    OutlinedHelpers.applyCompositeKeyHash(buttonRowHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, buttonRowModifier);
                                    // The primary button calls onConfigure directly.
                                    Buttons.button(onConfigure, null, false, Shapes.rounded(12.0F), null, null, null, null, ButtonContents.PRIMARY, composer, 805306368, 502);
                                    // The outlined button's action is cached the same way, with
                                    // selector 6.
                                    boolean retryChanged = composer.changedInstance(controller);
                                    Object retryAction = composer.rememberedValue();
                                    if (retryChanged || retryAction == Composer.EMPTY) {
                                        retryAction = new HeaderEntry(controller, 6);
                                        composer.updateRememberedValue(retryAction);
                                    }
                                    Buttons.outlinedButton((ResultProvider) retryAction, null, false, Shapes.rounded(12.0F), null, null, null, ButtonContents.SECONDARY, composer, 805306368, 502);
                                    // The first end(true) closes the button row and the second
                                    // closes the empty-state column.
                                    composer.end(true);
                                    composer.end(true);
                                } else {
                                    composer.startReplaceGroup(-2089581212);
                                }
                                // Closes the group the empty-state path opened before its panel.
                                composer.end(false);
                            }
                        }
                        // Warn when the chosen provider still has no usable models.
                        Iterator it = ((ModelSelectionState) uiState.getValue()).providers.iterator();
                        // Linear search for the first provider whose id equals providerId;
                        // Intrinsics.areEqual also treats two nulls as equal. With no match,
                        // selected ends as null and no warning is drawn.
                        Object selected;
                        do {
                            if (!it.hasNext()) {
                                selected = null;
                                break;
                            }
                            selected = it.next();
                        } while (!Intrinsics.areEqual(((AiProvider) selected).id, ((ModelSelectionState) uiState.getValue()).providerId));
                        AiProvider provider = (AiProvider) selected;
                        // Drawn only when the selected provider needs an API key and its key is
                        // blank; such a provider is never part of results.
                        if (provider != null && provider.requiresApiKey && StringUtils.isBlank(provider.apiKey)) {
                            composer.startReplaceGroup(-2064048620);
                            SpacerKt.Spacer(composer, WorkflowModifiers.height(modifier, 8.0F));
                            TextStyle warningStyle = ((ThemeTypography) composer.consume(TypographyLocal.KEY)).captionStyle;
                            TextKt.Text("\u26a0\ufe0f \u5f53\u524d\u9009\u5b9a\u7684\u670d\u52a1\u5546\u8fd8\u6ca1\u6709\u53ef\u7528\u6a21\u578b\uff0c\u8fdb\u5165\u4f1a\u8bdd\u540e\u6682\u65f6\u65e0\u6cd5\u53d1\u9001\u6d88\u606f\u3002", null, ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, composer, 6, 0, 131066);
                        } else {
                            // Opens an empty group so that the end(false) below is balanced on
                            // both paths.
                            composer.startReplaceGroup(-2089581212);
                        }
                        composer.end(false);
                        // Closes the replace group opened for the not-following-global path.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2063654424);
                        SpacerKt.Spacer(composer, WorkflowModifiers.height(modifier, 4.0F));
                        // Joins the global provider id, with every "preset_" removed, to the
                        // global model id; ids "preset_alpha" and "m1" render as alpha and m1
                        // after the fixed prefix text, separated by a middle dot.
                        String globalModelText = "\u5c06\u4f7f\u7528\u8bbe\u7f6e\u4e2d\u5f53\u524d\u9009\u5b9a\u7684\u6a21\u578b\uff1a" + StringUtils.replace(((ModelSelectionState) uiState.getValue()).globalProviderId, "preset_", "") + " \u00b7 " + ((ModelSelectionState) uiState.getValue()).globalModelId;
                        TextStyle hintStyle = ((ThemeTypography) composer.consume(typographyKey)).captionStyle;
                        TextKt.Text(globalModelText, null, ((Palette) composer.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // Closes the outer column's node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                EditorHost host = (EditorHost) this.arg1;
                SnapshotMutableStateImpl controller = (SnapshotMutableStateImpl) this.arg2;
                SnapshotMutableStateImpl editorOpen = (SnapshotMutableStateImpl) this.arg0;
                ComposeScope scope = (ComposeScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FullWidthModifier modifier = WorkflowModifiers.FULL_WIDTH;
                    // Only a change in the host instance rebuilds the click action; the two state
                    // holders come from whichever pass built it.
                    boolean changed = composer.changedInstance(host);
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == Composer.EMPTY) {
                        clickAction = new PresetCreator(host, controller, editorOpen, 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The full-width modifier is made clickable with the cached action and wraps
                    // the fixed row content.
                    ContentBox.render(Clickables.clickable(modifier, false, null, (ResultProvider) clickAction, 15), RowContents.CONTENT, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                ResultProvider onPrimary = (ResultProvider) this.arg1;
                ResultProvider editorOpen = (ResultProvider) this.arg2;
                SnapshotMutableStateImpl controller = (SnapshotMutableStateImpl) this.arg0;
                ScopeHolder scope = (ScopeHolder) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Each item's action wraps its own callback together with the shared
                    // controller, using selector 1 for the first item and 2 for the second; an
                    // action is rebuilt when changed reports a new callback.
                    boolean firstChanged = composer.changed(onPrimary);
                    Object primaryValue = composer.rememberedValue();
                    if (firstChanged || primaryValue == Composer.EMPTY) {
                        primaryValue = new MenuItemAction(onPrimary, controller, 1);
                        composer.updateRememberedValue(primaryValue);
                    }
                    ResultProvider primaryAction = (ResultProvider) primaryValue;
                    MenuItems.item(MenuLabels.FIRST, primaryAction, null, null, false, null, null, composer, 6, 508);
                    boolean secondChanged = composer.changed(editorOpen);
                    Object secondaryValue = composer.rememberedValue();
                    if (secondChanged || secondaryValue == Composer.EMPTY) {
                        secondaryValue = new MenuItemAction(editorOpen, controller, 2);
                        composer.updateRememberedValue(secondaryValue);
                    }
                    ResultProvider secondaryAction = (ResultProvider) secondaryValue;
                    MenuItems.item(MenuLabels.SECOND, secondaryAction, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                final SettingsViewModel viewModel = (SettingsViewModel) this.arg0;
                SnapshotMutableStateImpl controller = (SnapshotMutableStateImpl) this.arg1;
                SnapshotMutableStateImpl editorOpen = (SnapshotMutableStateImpl) this.arg2;
                ComposeScope scope = (ComposeScope) arg0;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                scope.getClass();
                // Unlike the other branches, this one returns early on skip.
                if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                // Circular shape filled with the palette's surface colour; clicking it runs the
                // cached PresetCreator action with selector 2, which is rebuilt when the view
                // model instance changes.
                RoundedShape listSpacing = Shapes.circle();
                long surface = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).surface;
                boolean changed = composer.changedInstance(viewModel);
                Object primaryValue = composer.rememberedValue();
                if (changed || primaryValue == Composer.EMPTY) {
                    primaryValue = new PresetCreator(viewModel, controller, editorOpen, 2);
                    composer.updateRememberedValue(primaryValue);
                }
                ResultProvider onClick = (ResultProvider) primaryValue;
                SurfaceKt.Surface(Clickables.clickable(modifier, false, null, onClick, 15), listSpacing, surface, 0L, 0.0F, 0.0F, null, SurfaceContents.CONTENT, composer, 12582912, 120);
                return UnitValue.INSTANCE;
            }
        }
    }
}
