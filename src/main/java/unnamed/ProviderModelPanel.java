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

/**
 * One composable body per kind: 0 is the command summary, 1 is model selection, 2 is a clickable
 * row, 3 is a pair of menu items, and anything else is a clickable surface.
 */
public final class ProviderModelPanel implements ComposeLambda {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Used for kind 4. Each argument lands in the field with the same name.
     */
    public ProviderModelPanel(SettingsViewModel arg0, SnapshotMutableStateImpl arg1, SnapshotMutableStateImpl arg2) {
        kind = 4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Used for kind 0. The named fields are filled directly.
     */
    public ProviderModelPanel(MutableValue arg1, SettingsViewModel arg0, MutableValue arg2) {
        kind = 0;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    /**
     * The parameters are rotated: arg0 goes into field arg1, arg1 into arg2, and arg2 into arg0.
     * Callers for kinds 1 to 3 must pass values in that shifted order.
     */
    public ProviderModelPanel(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg0;
        this.arg2 = arg1;
        this.arg0 = arg2;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // A remembered slot equal to Composer.EMPTY has nothing stored yet, so the cached value must
        // be built.
        switch (kind) {
            case 0: {
                MutableValue settingsState = (MutableValue) this.arg1;
                final SettingsViewModel viewModel = (SettingsViewModel) this.arg0;
                MutableValue state = (MutableValue) this.arg2;
                ComposeScope Button = (ComposeScope) arg0;
                Composer remember = (Composer) arg1;
                int n = (Integer) arg2;
                // Throws NullPointerException if the scope is null. The value is otherwise unused.
                Button.getClass();
                // The second argument is false only when n has 0x10 set and 0x01 clear. For
                // example, n = 16 gives false, while n = 17 or n = 0 gives true. When the call
                // returns false, the body is skipped.
                if (remember.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    DeviceCommand.Companion.getClass();
                    List builtInCommands = DeviceCommand.Companion.builtInCommands();
                    int count = 0;
                    if (!builtInCommands.isEmpty()) {
                        Iterator iterator = builtInCommands.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // Counts only built-in commands whose name is not in the disabled set;
                            // the && short-circuit leaves disabled ones uncounted. The counter
                            // wrapping below zero throws instead of reporting a negative count.
                            // Example: 5 built-ins with 2 disabled gives 3.
                            if (!((AppSettings) settingsState.getValue()).disabledDeviceCommands.contains(((DeviceCommand) iterator.next()).name) && (count = count + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Custom commands are counted in full. The disabled set is not applied to
                    // them.
                    int size = ((AppSettings) settingsState.getValue()).customCommands.size();
                    ContentBox.render(WorkflowModifiers.FULL_WIDTH, ComposableLambdas.composableLambda(973879634, new CommandSummary(viewModel, count, size, settingsState, state), remember), remember, 54);
                } else {
                    remember.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final EmptyModifier modifier = EmptyModifier.INSTANCE;
                NodeSetter updateCompose = Layouts.SET_MODIFIER;
                NodeSetter updateCompose2 = Layouts.SET_COMPOSITE_KEY_HASH;
                NodeSetter updateCompose3 = Layouts.SET_COMPOSITION_LOCALS;
                NodeSetter updateCompose4 = Layouts.SET_MEASURE_POLICY;
                MutableValue settingsState = (MutableValue) this.arg1;
                // Because of the rotating constructor, the value passed second is read from field
                // arg2 here.
                final ModelSelectionController availabilityResolver = (ModelSelectionController) this.arg2;
                ResultProvider content = (ResultProvider) this.arg0;
                ScopeHolder Button = (ScopeHolder) arg0;
                Composer remember = (Composer) arg1;
                int n = (Integer) arg2;
                final VerticalAlignment arrangement = Layouts.TOP;
                final HorizontalAlignment alignment = Layouts.START;
                Button.getClass();
                // Same skip test as kind 0.
                if (remember.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    Modifier padded = PaddingKt.padding(modifier, 14.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, alignment, remember, 0);
                    int hashCode = Long.hashCode(remember.compoundKeyHash);
                    LocalMap locals = remember.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(remember, padded);
                    UiNode.Companion.getClass();
                    // Each node opened this way is created on first composition and reused
                    // afterwards. It stays open until its matching end(true): the outer column
                    // ends at the last end(true) of this branch.
                    remember.startReusableNode();
                    boolean inserting = remember.inserting;
                    NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
                    if (inserting) {
                        remember.createNode(nodeFactory);
                    } else {
                        remember.useNode();
                    }
                    NodeUpdater.set(updateCompose4, remember, columnPolicy);
                    NodeUpdater.set(updateCompose3, remember, locals);
                    OutlinedHelpers.applyCompositeKeyHash(hashCode, remember, updateCompose2, remember);
                    NodeUpdater.set(updateCompose, remember, materialized);

                    LocalKey typographyKey = TypographyLocal.KEY;
                    TextKt.Text("\u4f7f\u7528\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) remember.consume(typographyKey)).titleStyle, remember, 6, 0, 131070);
                    SpacerKt.Spacer(remember, WorkflowModifiers.height(modifier, 2.0F));
                    TextStyle captionStyle = ((ThemeTypography) remember.consume(typographyKey)).captionStyle;
                    LocalKey colorsKey = PaletteLocals.LOCAL_PALETTE;
                    TextKt.Text("\u5df2\u914d\u7f6e API Key \u7684\u670d\u52a1\u5546\u4f18\u5148\u663e\u793a", null, ((Palette) remember.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, remember, 6, 0, 131066);
                    SpacerKt.Spacer(remember, WorkflowModifiers.height(modifier, 10.0F));
                    ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment(1)), arrangement, remember, 6);
                    int hashCode1 = Long.hashCode(remember.compoundKeyHash);
                    LocalMap locals1 = remember.currentLocals();
                    Modifier materialized1 = ModifierMaterializer.materialize(remember, modifier);
                    // Opens the row for the two radio options, which closes at the end(true) right
                    // after them.
                    remember.startReusableNode();
                    if (remember.inserting) {
                        remember.createNode(nodeFactory);
                    } else {
                        remember.useNode();
                    }
                    NodeUpdater.set(updateCompose4, remember, rowPolicy);
                    NodeUpdater.set(updateCompose3, remember, locals1);
                    OutlinedHelpers.applyCompositeKeyHash(hashCode1, remember, updateCompose2, remember);
                    NodeUpdater.set(updateCompose, remember, materialized1);
                    // Exactly one of the two options is selected, because the second uses the
                    // negation of the same flag.
                    boolean absoluteUseGlobal = ((ModelSelectionState) settingsState.getValue()).followGlobalModel;
                    boolean changed = remember.changedInstance(availabilityResolver);
                    // Each cached action is rebuilt only when the resolver instance changes or
                    // nothing is cached yet. The code passed to HeaderEntry tells the actions
                    // apart.
                    Object followGlobalAction = remember.rememberedValue();
                    if (changed || followGlobalAction == Composer.EMPTY) {
                        followGlobalAction = new HeaderEntry(availabilityResolver, 4);
                        remember.updateRememberedValue(followGlobalAction);
                    }
                    RadioOption.render("\u8ddf\u968f\u5168\u5c40", absoluteUseGlobal, (ResultProvider) followGlobalAction, remember, 6);
                    boolean zAnd2 = !((ModelSelectionState) settingsState.getValue()).followGlobalModel;
                    boolean changed2 = remember.changedInstance(availabilityResolver);
                    Object chooseModelAction = remember.rememberedValue();
                    if (changed2 || chooseModelAction == Composer.EMPTY) {
                        chooseModelAction = new HeaderEntry(availabilityResolver, 5);
                        remember.updateRememberedValue(chooseModelAction);
                    }
                    RadioOption.render("\u6307\u5b9a\u6a21\u578b", zAnd2, (ResultProvider) chooseModelAction, remember, 6);
                    remember.end(true);
                    // The provider list, its empty and checking states, and the key warning appear
                    // only when the global model is not followed. Otherwise only the global
                    // summary is shown.
                    if (!((ModelSelectionState) settingsState.getValue()).followGlobalModel) {
                        // This group closes at the final end(false) of this branch, after the key
                        // warning's own group has closed.
                        remember.startReplaceGroup(-2071686927);
                        SpacerKt.Spacer(remember, WorkflowModifiers.height(modifier, 10.0F));
                        ModelSelectionState value = (ModelSelectionState) settingsState.getValue();
                        Iterable providers = value.providers;
                        ArrayList results = new ArrayList<>();
                        for (AiProvider provider : (Iterable<AiProvider>) providers) {
                            ProviderModels entry;
                            // A provider qualifies only if it needs no key or has a non-blank one,
                            // its availability entry is AvailableState, and its model collection
                            // is non-null and non-empty. A missing availability entry excludes it.
                            if (!provider.requiresApiKey || !StringUtils.isBlank(provider.apiKey)) {
                                Collection models;
                                if (value.availability.get(provider.id) instanceof AvailableState) {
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
                        // Exactly one of three views runs: the list when some provider qualifies,
                        // a checking message, or the no-models panel. Each view opens and closes
                        // its own group.
                        modelSection: {
                            if (!results.isEmpty()) {
                                remember.startReplaceGroup(-482466335);
                                Modifier modifier4 = WorkflowModifiers.height(modifier, 280.0F);
                                SpacedAligned shape = new SpacedAligned(2.0F, new SpacingAlignment(1));
                                // The cached list content captures results, settingsState and the
                                // resolver, so a change in any of them rebuilds it.
                                boolean item = remember.changedInstance(results) | remember.changed(settingsState) | remember.changedInstance(availabilityResolver);
                                Object listContent = remember.rememberedValue();
                                if (item || listContent == Composer.EMPTY) {
                                    listContent = new ModelPickList(results, settingsState, availabilityResolver, 12);
                                    remember.updateRememberedValue(listContent);
                                }
                                // The list height is fixed at 280 by modifier4.
                                LazyLists.lazyColumn(24582, 494, null, null, shape, null, (Function1) listContent, remember, null, modifier4, null, false, false);
                                remember.end(false);
                            } else {
                                ModelSelectionState value1 = (ModelSelectionState) settingsState.getValue();
                                Map map = value1.availability;
                                List list = value1.providers;
                                // The checking message shows when providers exist and either no
                                // availability has been recorded yet or some provider is in
                                // CheckingState. An empty provider list, or a list with no
                                // checking entry, falls through to the no-models panel.
                                checking: {
                                    if (!list.isEmpty()) {
                                        if (!map.isEmpty()) {
                                            if (list.isEmpty()) {
                                                break checking;
                                            }
                                            Iterator iterator = list.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break checking;
                                                }
                                            } while (!(map.get(((AiProvider) iterator.next()).id) instanceof CheckingState));
                                        }
                                        remember.startReplaceGroup(-2066940021);
                                        TextStyle bodyStyle = ((ThemeTypography) remember.consume(TypographyLocal.KEY)).bodyStyle;
                                        long secondaryText = ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText;
                                        TextKt.Text("\u6b63\u5728\u68c0\u67e5\u53ef\u7528\u6a21\u578b\u2026", PaddingKt.padding(WorkflowModifiers.FULL_WIDTH, 0.0F, 8.0F, 1), secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, remember, 54, 0, 131064);
                                        remember.end(false);
                                        // Skips the no-models panel, because the checking message
                                        // already closed its group.
                                        break modelSection;
                                    }
                                }
                                // Always true here, since this code runs only when results is
                                // empty. The else branch still opens a group so that the
                                // end(false) below stays balanced.
                                if (results.isEmpty()) {
                                    remember.startReplaceGroup(-482301046);
                                    FullWidthModifier fullWidth = WorkflowModifiers.FULL_WIDTH;
                                    ColumnPolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(new SpacedAligned(6.0F, new SpacingAlignment(1)), alignment, remember, 6);
                                    int hashCode2 = Long.hashCode(remember.compoundKeyHash);
                                    LocalMap locals2 = remember.currentLocals();
                                    Modifier materialized2 = ModifierMaterializer.materialize(remember, fullWidth);
                                    UiNode.Companion.getClass();
                                    remember.startReusableNode();
                                    if (remember.inserting) {
                                        remember.createNode(nodeFactory);
                                    } else {
                                        remember.useNode();
                                    }
                                    NodeUpdater.set(updateCompose4, remember, columnPolicy2);
                                    NodeUpdater.set(updateCompose3, remember, locals2);
                                    OutlinedHelpers.applyCompositeKeyHash(hashCode2, remember, updateCompose2, remember);
                                    NodeUpdater.set(updateCompose, remember, materialized2);
                                    TextStyle titleStyle = ((ThemeTypography) remember.consume(TypographyLocal.KEY)).titleStyle;
                                    TextKt.Text("\u6682\u65e0\u53ef\u7528\u6a21\u578b", null, ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, remember, 6, 0, 131066);
                                    remember.startReplaceGroup(1319069077);
                                    // Every iteration opens and closes exactly one group. Failed
                                    // providers get a text, while all others get an empty group
                                    // under a different key.
                                    for (AiProvider provider : (List<AiProvider>) ((ModelSelectionState) settingsState.getValue()).providers) {
                                        AvailabilityState vb = (AvailabilityState) ((ModelSelectionState) settingsState.getValue()).availability.get(provider.id);
                                        if (vb instanceof HealthStatus.Failure) {
                                            remember.startReplaceGroup(-475341739);
                                            // The failure line puts the provider name in brackets
                                            // and passes the message through StringUtils.truncate
                                            // with 60.
                                            String str = "\u300c" + provider.name + "\u300d\u63a2\u6d4b\u5931\u8d25\uff1a" + StringUtils.take(60, ((HealthStatus.Failure) vb).getMessage());
                                            TextStyle failureStyle = ((ThemeTypography) remember.consume(TypographyLocal.KEY)).captionStyle;
                                            TextKt.Text(str, null, ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, failureStyle, remember, 0, 0, 131066);
                                            remember.end(false);
                                            continue;
                                        }
                                        remember.startReplaceGroup(1647245625);
                                        remember.end(false);
                                    }
                                    remember.end(false);
                                    TextStyle bodyStyle = ((ThemeTypography) remember.consume(TypographyLocal.KEY)).bodyStyle;
                                    TextKt.Text("\u8bf7\u5230\u300c\u6a21\u578b\u300d\u9875\u4e3a\u670d\u52a1\u5546\u914d\u7f6e API Key\uff08\u6216\u68c0\u67e5\u7f51\u7edc/\u670d\u52a1\u5546\u72b6\u6001\uff09\uff0c\u786e\u8ba4\u53ef\u7528\u540e\u8fd4\u56de\u8fd9\u91cc\u9009\u62e9\u6a21\u578b\u3002", null, ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, remember, 6, 0, 131066);
                                    ColumnPolicy theme2 = RowLayout.rowMeasurePolicy(new SpacedAligned(8.0F, new SpacingAlignment(1)), arrangement, remember, 6);
                                    int hashOffset2 = Long.hashCode(remember.compoundKeyHash);
                                    LocalMap locals3 = remember.currentLocals();
                                    Modifier c2 = ModifierMaterializer.materialize(remember, modifier);
                                    UiNode.Companion.getClass();
                                    remember.startReusableNode();
                                    if (remember.inserting) {
                                        remember.createNode(nodeFactory);
                                    } else {
                                        remember.useNode();
                                    }
                                    NodeUpdater.set(updateCompose4, remember, theme2);
                                    NodeUpdater.set(updateCompose3, remember, locals3);
                                    OutlinedHelpers.applyCompositeKeyHash(hashOffset2, remember, updateCompose2, remember);
                                    NodeUpdater.set(updateCompose, remember, c2);
                                    // The filled button runs the ResultProvider read from field
                                    // arg0. The outlined button runs the cached action with code
                                    // 6.
                                    Buttons.button(content, null, false, Shapes.rounded(12.0F), null, null, null, null, ButtonContents.PRIMARY, remember, 805306368, 502);
                                    boolean z6 = remember.changedInstance(availabilityResolver);
                                    Object retryAction = remember.rememberedValue();
                                    if (z6 || retryAction == Composer.EMPTY) {
                                        retryAction = new HeaderEntry(availabilityResolver, 6);
                                        remember.updateRememberedValue(retryAction);
                                    }
                                    Buttons.outlinedButton((ResultProvider) retryAction, null, false, Shapes.rounded(12.0F), null, null, null, ButtonContents.SECONDARY, remember, 805306368, 502);
                                    // The first end(true) closes the button row and the second
                                    // closes the column opened for this panel.
                                    remember.end(true);
                                    remember.end(true);
                                } else {
                                    remember.startReplaceGroup(-2089581212);
                                }
                                remember.end(false);
                            }
                        }
                        // Warn when the chosen provider still has no usable models.
                        Iterator it = ((ModelSelectionState) settingsState.getValue()).providers.iterator();
                        // Finds the first provider whose id equals providerId. It is null when
                        // there is no match.
                        Object selected;
                        do {
                            if (!it.hasNext()) {
                                selected = null;
                                break;
                            }
                            selected = it.next();
                        } while (!Intrinsics.areEqual(((AiProvider) selected).id, ((ModelSelectionState) settingsState.getValue()).providerId));
                        AiProvider provider = (AiProvider) selected;
                        // Warns only when the selected provider exists, requires a key and has a
                        // blank one. Both branches open a group because the end(false) after them
                        // is unconditional.
                        if (provider != null && provider.requiresApiKey && StringUtils.isBlank(provider.apiKey)) {
                            remember.startReplaceGroup(-2064048620);
                            SpacerKt.Spacer(remember, WorkflowModifiers.height(modifier, 8.0F));
                            TextStyle warningStyle = ((ThemeTypography) remember.consume(TypographyLocal.KEY)).captionStyle;
                            TextKt.Text("\u26a0\ufe0f \u5f53\u524d\u9009\u5b9a\u7684\u670d\u52a1\u5546\u8fd8\u6ca1\u6709\u53ef\u7528\u6a21\u578b\uff0c\u8fdb\u5165\u4f1a\u8bdd\u540e\u6682\u65f6\u65e0\u6cd5\u53d1\u9001\u6d88\u606f\u3002", null, ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, remember, 6, 0, 131066);
                        } else {
                            remember.startReplaceGroup(-2089581212);
                        }
                        remember.end(false);
                        // Closes the group opened when the global model is not followed.
                        remember.end(false);
                    } else {
                        remember.startReplaceGroup(-2063654424);
                        SpacerKt.Spacer(remember, WorkflowModifiers.height(modifier, 4.0F));
                        // Strips "preset_" from the global provider id and joins it with the model
                        // id using " · ". For example, "preset_x" with model "m" becomes "x · m".
                        String inner = "\u5c06\u4f7f\u7528\u8bbe\u7f6e\u4e2d\u5f53\u524d\u9009\u5b9a\u7684\u6a21\u578b\uff1a" + StringUtils.replace(((ModelSelectionState) settingsState.getValue()).globalProviderId, "preset_", "") + " \u00b7 " + ((ModelSelectionState) settingsState.getValue()).globalModelId;
                        TextStyle hintStyle = ((ThemeTypography) remember.consume(typographyKey)).captionStyle;
                        TextKt.Text(inner, null, ((Palette) remember.consume(colorsKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, remember, 0, 0, 131066);
                        remember.end(false);
                    }
                    remember.end(true);
                } else {
                    remember.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 2: {
                // Because of the rotated constructor, these fields hold the values passed in
                // positions 0, 1 and 2 respectively.
                EditorHost baseState = (EditorHost) this.arg1;
                SnapshotMutableStateImpl availabilityResolver = (SnapshotMutableStateImpl) this.arg2;
                SnapshotMutableStateImpl haftStandardTime = (SnapshotMutableStateImpl) this.arg0;
                ComposeScope Button = (ComposeScope) arg0;
                Composer remember = (Composer) arg1;
                int n = (Integer) arg2;
                Button.getClass();
                if (remember.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    FullWidthModifier modifier = WorkflowModifiers.FULL_WIDTH;
                    boolean changed = remember.changedInstance(baseState);
                    Object next = remember.rememberedValue();
                    // Only a change to baseState rebuilds the click action. The two lookups are
                    // captured from the first composition that builds it.
                    if (changed || next == Composer.EMPTY) {
                        next = new PresetCreator(baseState, availabilityResolver, haftStandardTime, 4);
                        remember.updateRememberedValue(next);
                    }
                    ContentBox.render(Clickables.clickable(modifier, false, null, (ResultProvider) next, 15), RowContents.CONTENT, remember, 48);
                } else {
                    remember.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            case 3: {
                ResultProvider autoStandardTime = (ResultProvider) this.arg1;
                ResultProvider haftStandardTime = (ResultProvider) this.arg2;
                SnapshotMutableStateImpl availabilityResolver = (SnapshotMutableStateImpl) this.arg0;
                ScopeHolder Button = (ScopeHolder) arg0;
                Composer remember = (Composer) arg1;
                int n = (Integer) arg2;
                Button.getClass();
                // Each menu item's action is cached against its own provider, so changing one
                // provider does not rebuild the other action.
                if (remember.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    boolean firstChanged = remember.changed(autoStandardTime);
                    Object value = remember.rememberedValue();
                    if (firstChanged || value == Composer.EMPTY) {
                        value = new MenuItemAction(autoStandardTime, availabilityResolver, 1);
                        remember.updateRememberedValue(value);
                    }
                    ResultProvider groupHeaderLambda = (ResultProvider) value;
                    MenuItems.item(MenuLabels.FIRST, groupHeaderLambda, null, null, false, null, null, remember, 6, 508);
                    boolean secondChanged = remember.changed(haftStandardTime);
                    Object shortDateLambda = remember.rememberedValue();
                    if (secondChanged || shortDateLambda == Composer.EMPTY) {
                        shortDateLambda = new MenuItemAction(haftStandardTime, availabilityResolver, 2);
                        remember.updateRememberedValue(shortDateLambda);
                    }
                    ResultProvider shortDateAction = (ResultProvider) shortDateLambda;
                    MenuItems.item(MenuLabels.SECOND, shortDateAction, null, null, false, null, null, remember, 6, 508);
                } else {
                    remember.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

            // Reached by kind 4 and by any other kind outside 0 to 3.
            default: {
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                final SettingsViewModel viewModel = (SettingsViewModel) this.arg0;
                SnapshotMutableStateImpl availabilityResolver = (SnapshotMutableStateImpl) this.arg1;
                SnapshotMutableStateImpl haftStandardTime = (SnapshotMutableStateImpl) this.arg2;
                ComposeScope Button = (ComposeScope) arg0;
                Composer remember = (Composer) arg1;
                int n = (Integer) arg2;
                Button.getClass();
                // When the body is skipped, the method returns early, so nothing below runs.
                if (!remember.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    remember.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }

                RoundedShape shape = Shapes.circle();
                long surface = ((Palette) remember.consume(PaletteLocals.LOCAL_PALETTE)).surface;
                boolean changed = remember.changedInstance(viewModel);
                Object value = remember.rememberedValue();
                // Only a change to viewModel rebuilds the click action. The lookups are captured
                // from the first composition that builds it.
                if (changed || value == Composer.EMPTY) {
                    value = new PresetCreator(viewModel, availabilityResolver, haftStandardTime, 2);
                    remember.updateRememberedValue(value);
                }
                ResultProvider onClick = (ResultProvider) value;
                SurfaceKt.Surface(Clickables.clickable(modifier, false, null, onClick, 15), shape, surface, 0L, 0.0F, 0.0F, null, SurfaceContents.CONTENT, remember, 12582912, 120);
                return UnitValue.INSTANCE;
            }
        }
    }
}
