/*
 * Builds one of four settings composables, chosen by caseIndex. Cases 0 and 1 draw a full-width
 * Card whose content is a new instance of this class with the same three states and case 3 or 2.
 * Case 2 draws the system prompt editor and the default branch draws the global proxy editor. Both
 * editors show textState while it holds a string and the saved AppSettings value while it is null.
 * They pass a remembered StateBinding over textState as the field's change handler and save
 * through a remembered ProxySaveAction built from textState, settingsState and viewModel.
 */
package unnamed;

import com.renrilin.app.data.settings.AppSettings;

public final class ProxySettingsContent implements ThreeArgFunction {
    /**
     * Current AppSettings; its systemPrompt or proxyUrl fills the text field while textState is
     * null.
     */
    public final ValueState settingsState;

    /**
     * Passed unchanged to child instances and captured by the save actions.
     */
    public final PromptProxyHandler viewModel;
    /**
     * Holds the edited text; null means nothing typed yet, so the saved setting is shown instead.
     */
    public final ValueState textState;
    /**
     * Selects the branch in apply: 0 and 1 make cards, 2 the prompt editor, and any other value
     * the proxy editor.
     */
    public final int caseIndex;

    /**
     * Parameters come in a different order from the fields, and proxyState is stored as viewModel.
     */
    public ProxySettingsContent(ValueState textState, ValueState settingsState, PromptProxyHandler proxyState,
                                int caseIndex) {
        this.caseIndex = caseIndex;
        this.textState = textState;
        this.settingsState = settingsState;
        this.viewModel = proxyState;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // Values shared by both editors. End places the row's buttons at the trailing edge and Top
        // stacks the column from the top. emptyValue is the marker that the remembered-slot checks
        // compare against.
        HorizontalArrangement horizontalArrangement = Arrangement.End;
        NodeConstructor nodeConstructor = UiNodeDefaults.Constructor;
        VerticalArrangement verticalArrangement = Arrangement.Top;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptySlot emptyValue = ComposerEmpty.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // scope is never read in any branch; composerArg and changedArg are cast inside each case.
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless bits 0 and 4 of changed equal exactly 0x10; otherwise
                    // composer.skipToGroupEnd() is called.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Child case 3 falls into the default branch, so this card holds the proxy
                        // editor, and the child keeps the same textState, settingsState and
                        // viewModel.
                        CardKt.Card(SizeKt.FillWholeMaxWidth,
                                ComposableLambdas.rememberComposableLambda(1363958142,
                                        new ProxySettingsContent(textState, settingsState, viewModel, 3), composer),
                                composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Twin of case 0: only the remember key and the child index differ.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test and card as case 0, but the child gets case 2, the system
                    // prompt editor.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        CardKt.Card(SizeKt.FillWholeMaxWidth,
                                ComposableLambdas.rememberComposableLambda(958355588,
                                        new ProxySettingsContent(textState, settingsState, viewModel, 2), composer),
                                composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // This opens a column node. composer.inserting chooses between building it
                        // through createNode(nodeConstructor) and calling useNode(). The setters then
                        // apply the policy, local map, key hash and modifier in that order.
                        ModifierValue paddedModifier = PaddingKt.padding(modifier, 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, LayoutStatics.Start, composer, 0);
                        // compoundKeyHash is a long, and Long.hashCode folds it to the int that
                        // SetCompositeKeyHash stores in the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ModifierValue materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        composer.startReusableNode();
                        // inserting is true on first composition, when no node exists yet; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutStatics.SetMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = LayoutStatics.SetCompositionLocalMap;
                        Updaters.set(setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = LayoutStatics.SetCompositeKeyHash;
                        Updaters.set(setKeyHash, composer, keyHash);
                        Updaters.applyHash(composer);
                        NodeSetter setModifier = LayoutStatics.SetModifier;
                        Updaters.set(setModifier, composer, materialized);

                        // Title of the prompt editor, in the bodyMedium style read from
                        // LocalTypography.
                        TextKt.Text("默认系统提示词",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(ThemeColors.LocalTypography)).bodyMedium, composer, 6, 0, 131070);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6.0F));
                        String value = (String) textState.getValue();
                        // Example: with textState null and systemPrompt "Be brief", the field
                        // shows "Be brief". An empty string is not null, so a cleared field stays
                        // empty rather than falling back.
                        String text = value == null ? ((AppSettings) settingsState.getValue()).systemPrompt : value;
                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        // changed checks textState against the value recorded on the last pass, so
                        // a different state object forces a fresh binding below.
                        boolean textChanged = composer.changed(textState);
                        // rememberedValue reads slots by position, so each rememberedValue and
                        // updateRememberedValue pair must run in the same order on every
                        // composition.
                        Object onValueChange = composer.rememberedValue();

                        // The cached callback from composer.rememberedValue() is reused. A new
                        // StateBinding is stored with updateRememberedValue only when textState
                        // changed or the slot holds emptyValue.
                        if (textChanged || onValueChange == emptyValue) {
                            onValueChange = new StateBinding(textState, 18);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Full-width field whose text is the fallback value worked out above and
                        // whose change handler is the remembered binding.
                        OutlinedTextFieldKt.OutlinedTextField(
                                text,
                                (OneArgFunction) onValueChange,
                                fillWidth,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null, null, null, false, 6, 3,
                                null, null,
                                composer, 384, 905969664, 7602168
                        );
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6.0F));
                        // A second node, a full-width row arranged toward the trailing edge, holds
                        // the save button under the field.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, LayoutStatics.Top, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        ModifierValue rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(setLocalMap, composer, rowLocalMap);
                        // The row writes its key hash through Outlined.setCompositeKeyHash rather
                        // than the set and applyHash pair the column uses.
                        Outlined.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, rowModifier);

                        // Non-short-circuit | runs all three checks every time, so each one
                        // records its input even when an earlier check already reports a change.
                        boolean inputsChanged = composer.changed(textState) | composer.changed(settingsState) | composer.changedInstance(viewModel);
                        Object onSave = composer.rememberedValue();
                        if (inputsChanged || onSave == emptyValue) {
                            // The save action is rebuilt only when one of the three inputs changed
                            // or the slot is still empty; otherwise the remembered instance is
                            // reused.
                            onSave = new ProxySaveAction(textState, settingsState, viewModel);
                            composer.updateRememberedValue(onSave);
                        }
                        // The label comes from SettingsButtonLabels.systemPromptSaveLabel, and a
                        // click runs the remembered save action.
                        ButtonKt.TextButton((NoArgFunction) onSave, null, false, null, null, null,
                                SettingsButtonLabels.systemPromptSaveLabel, composer, 805306368, 510);
                        // The first end(true) closes the row and the second closes the column. This
                        // is the reverse of the order they were opened in.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Taken when the shouldExecute test fails; the whole group, column and row
                        // included, is skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached with caseIndex 3 from case 0 and with any index other than 0, 1 or 2. It
            // builds the proxy editor column with the same node steps as case 2.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierValue paddedModifier = PaddingKt.padding(modifier, 14.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, LayoutStatics.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ModifierValue materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutStatics.SetMeasurePolicy;
                        Updaters.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = LayoutStatics.SetCompositionLocalMap;
                        Updaters.set(setLocalMap, composer, localMap);
                        NodeSetter setKeyHash = LayoutStatics.SetCompositeKeyHash;
                        Updaters.set(setKeyHash, composer, keyHash);
                        Updaters.applyHash(composer);
                        NodeSetter setModifier = LayoutStatics.SetModifier;
                        Updaters.set(setModifier, composer, materialized);

                        StaticProvidableCompositionLocal typographyLocal = ThemeColors.LocalTypography;
                        // Title in bodyMedium, followed by two labelSmall lines in the scheme's
                        // onSurfaceVariant colour: a usage hint and an example value.
                        TextKt.Text("网络代理（全局）",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 6, 0, 131070);
                        TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        StaticProvidableCompositionLocal colorsLocal = MaterialColorSchemeKt.LocalColorScheme;
                        TextKt.Text(
                                "所有 AI 请求经此代理转发，保存后即时生效；留空直连。",
                                null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                hintStyle, composer, 6, 0, 131066);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6.0F));
                        TextStyle exampleStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        TextKt.Text(
                                "示例：http://127.0.0.1:7890 或 socks5://127.0.0.1:7890",
                                null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                exampleStyle, composer, 6, 0, 131066);
                        // A 4.0 gap separates the example from the field, where every other gap
                        // uses 6.0.
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 4.0F));
                        String value = (String) textState.getValue();
                        // Same fallback as the prompt editor but reading proxyUrl: with textState
                        // null the saved URL shows, and any string, empty included, takes its
                        // place.
                        String text = value == null ? ((AppSettings) settingsState.getValue()).proxyUrl : value;

                        boolean textChanged = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (textChanged || onValueChange == emptyValue) {
                            onValueChange = new StateBinding(textState, 19);
                            composer.updateRememberedValue(onValueChange);
                        }

                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        // The flag and two numbers after the three nulls differ from the prompt
                        // field: true, 0, 0 here against false, 6, 3 there.
                        OutlinedTextFieldKt.OutlinedTextField(
                                text,
                                (OneArgFunction) onValueChange,
                                fillWidth,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false, null, null, null, true, 0, 0,
                                null,
                                null,
                                composer,
                                384, 12582912, 8257528
                        );
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6.0F));
                        // The same trailing-edge row as in case 2, here holding reset and save.
                        // Reset is emitted first, so it sits before save in the row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, LayoutStatics.Top, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        ModifierValue rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        Updaters.set(setLocalMap, composer, rowLocalMap);
                        Outlined.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updaters.set(setModifier, composer, rowModifier);

                        // The reset action depends only on textState, so only this check and the
                        // empty slot decide whether a new StateAction is stored.
                        boolean resetChanged = composer.changed(textState);
                        Object onReset = composer.rememberedValue();

                        if (resetChanged || onReset == emptyValue) {
                            onReset = new StateAction(textState, 29);
                            composer.updateRememberedValue(onReset);
                        }
                        ButtonKt.TextButton((NoArgFunction) onReset, null, false, null, null, null,
                                SettingsButtonLabels.proxyResetLabel, composer, 805306368, 510);
                        // As above, | evaluates every check. The arguments here are passed in the
                        // order viewModel, textState, settingsState, which differs from the save
                        // action in case 2.
                        boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(textState) | composer.changed(settingsState);

                        Object onSave = composer.rememberedValue();
                        if (inputsChanged || onSave == emptyValue) {
                            onSave = new ProxySaveAction(viewModel, textState, settingsState);
                            composer.updateRememberedValue(onSave);
                        }
                        // The label comes from proxySaveLabel, and a click runs the remembered
                        // ProxySaveAction.
                        ButtonKt.TextButton((NoArgFunction) onSave, null, false, null, null, null,
                                SettingsButtonLabels.proxySaveLabel, composer, 805306368, 510);
                        // Closes the row, then the column, just as the prompt editor's two end
                        // calls do.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns the Unit instance, whether it drew or skipped.
                    return unit;
                }
        }

    }
}
