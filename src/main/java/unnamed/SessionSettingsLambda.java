/*
 * Compose content lambda that renders one of two settings sections, picked by tag, in a padded
 * column. Tag 0 shows a session-name heading and a text field that feeds edits to the view model's
 * setTitle. Any other tag shows the AI-role section: a heading, a subtitle, two rows of mode
 * chips, a mode-dependent list of template or custom-tool cards, and an editable system prompt.
 * Every value shown is read from uiState each time it is needed. Each handler is kept in a
 * composer slot and rebuilt only when what it captures changes. Each node follows the same order:
 * start, create or reuse, set policy, locals, key hash and modifier, add children, then end(true).
 */
package unnamed;

import com.renrilin.app.domain.model.CustomTool;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionSettingsLambda implements ComposeLambda {
    public final int tag;
    public final NewChatViewModel viewModel;
    public final ValueState uiState;

    public SessionSettingsLambda(NewChatViewModel viewModel, ValueState stateFlow, int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.uiState = stateFlow;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        UnitValue unitValue = UnitValue.INSTANCE;
        NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;
        VerticalArrangement topArrangement = Arrangements.TOP;
        // Tag 0 builds the session-name section, and every other tag value falls to the role
        // section.
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The second argument is false only when, of bits 0x01 and 0x10, 0x10 alone is
                // set. So changed = 16 gives false, while 0 or 17 give true. When shouldExecute
                // returns false, the else branch skips the whole group.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = PaddingKt.padding(modifier, 14.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Layouts.START, composer, 0);
                    // The key hash, locals and materialized modifier are collected before the node
                    // starts. The NodeUpdater calls then write them into the node in this fixed
                    // order.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    // While inserting, a new node is made from nodeFactory. On recomposition the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(Layouts.SET_COMPOSITION_LOCALS, composer, localMap);
                    NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdater.syncCompositeKey(composer);
                    NodeUpdater.set(Layouts.SET_MODIFIER, composer, materialized);
                    // The heading uses the titleStyle of the typography read from the composition
                    // locals.
                    TextKt.Text("会话名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).titleStyle, composer, 6, 0, 131070);
                    SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 8.0f));
                    String title = ((NewChatUiState) uiState.getValue()).title;
                    NewChatViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object onTitleChange = composer.rememberedValue();
                    // The setTitle reference is stored in the composer slot. It is rebuilt only
                    // when the view model instance changes or the slot is still empty, so
                    // recomposition keeps handing the field the same object.
                    if (viewModelChanged || onTitleChange == Composer.EMPTY) {
                        MethodReference setTitle = new MethodReference(1, viewModel, NewChatViewModel.class, "setTitle", "setTitle(Ljava/lang/String;)V", 0, 3);
                        composer.updateRememberedValue(setTitle);
                        onTitleChange = setTitle;
                    }
                    // The field shows the current title from uiState and fills the full width.
                    // Edits go to the view model only through the cached reference.
                    TextFields.outlinedField(title, (ValueListener) onTitleChange, ModifierSpecsKt.FillWholeMaxWidth, false, null, null, FieldLabels.TITLE, null, null, false, null, null, null, true, 0, 0, Shapes.rounded(12.0f), null, composer, 12583296, 12582912, 6160248);
                    // Closes the column node opened by startReusableNode. Leaving it out would
                    // misplace every later sibling in the slot table.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Same skip rule as tag 0.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier paddedModifier = PaddingKt.padding(modifier, 14.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Layouts.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals because both chip rows reuse them for their
                    // own nodes.
                    NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = Layouts.SET_COMPOSITION_LOCALS;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.syncCompositeKey(composer);
                    NodeSetter setModifier = Layouts.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    LocalKey textStylesKey = ThemeColors.LocalTypography;
                    TextKt.Text("AI 的方向", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.consume(textStylesKey)).titleStyle, composer, 6, 0, 131070);
                    SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 4.0f));
                    // The subtitle reads the typography again but uses a different style, with the
                    // muted colour from the colour scheme.
                    TextStyle subtitleStyle = ((ThemeTypography) composer.consume(textStylesKey)).subtitleStyle;
                    LocalKey colorsKey = ColorSchemeKt.LocalColorScheme;
                    TextKt.Text("决定本次会话中 AI 的角色与行为", null, ((ColorScheme) composer.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
                    SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 10.0f));
                    // Both rows space their children 8 apart and align them to the top. The first
                    // row fills the width, and the second only gets padding.
                    SpacedAligned firstRowArrangement = new SpacedAligned(8.0f, new ErrorSupport(1));
                    FillModifier fillWidth = ModifierSpecsKt.FillWholeMaxWidth;
                    VerticalAlignment top = Layouts.TOP;
                    ColumnPolicy firstRowPolicy = RowLayout.rowMeasurePolicy(firstRowArrangement, top, composer, 6);
                    int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap firstRowLocalMap = composer.currentLocals();
                    Modifier firstRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, firstRowPolicy);
                    NodeUpdater.set(setLocalMap, composer, firstRowLocalMap);
                    // Row nodes write the key hash through updateCompositeKeyHash with setKeyHash,
                    // in place of the direct set and sync used for the outer column.
                    OutlinedHelpers.updateCompositeKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, firstRowModifier);
                    // Each chip reads the mode afresh from uiState and is selected only when the
                    // mode matches its own.
                    PromptMode currentMode = ((NewChatUiState) uiState.getValue()).mode;
                    PromptMode defaultMode = PromptMode.DEFAULT;
                    boolean isDefault = currentMode == defaultMode;
                    NewChatViewModel viewModel = this.viewModel;
                    boolean defaultChanged = composer.changedInstance(viewModel);
                    Object onDefault = composer.rememberedValue();
                    if (defaultChanged || onDefault == Composer.EMPTY) {
                        // The chips use selector indices 0 for DEFAULT, 1 for TEMPLATE, 2 for
                        // CUSTOM_TOOL and 3 for FREE. Each chip reads its own remembered slot,
                        // matched by call order, so the order of the chips must stay fixed.
                        onDefault = new ModeSelector(viewModel, 0);
                        composer.updateRememberedValue(onDefault);
                    }
                    ChoiceWidgets.chip("默认助手", isDefault, (ResultProvider) onDefault, composer, 6);
                    boolean isTemplate = ((NewChatUiState) uiState.getValue()).mode == PromptMode.TEMPLATE;
                    boolean templateModeChanged = composer.changedInstance(viewModel);
                    Object onTemplate = composer.rememberedValue();
                    if (templateModeChanged || onTemplate == Composer.EMPTY) {
                        onTemplate = new ModeSelector(viewModel, 1);
                        composer.updateRememberedValue(onTemplate);
                    }
                    ChoiceWidgets.chip("工具模板", isTemplate, (ResultProvider) onTemplate, composer, 6);
                    // Closes the first row before the second row's node starts, so the two rows
                    // are siblings inside the column.
                    composer.end(true);
                    SpacedAligned secondRowArrangement = new SpacedAligned(8.0f, new ErrorSupport(1));
                    Modifier secondRowPadding = PaddingKt.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ColumnPolicy secondRowPolicy = RowLayout.rowMeasurePolicy(secondRowArrangement, top, composer, 6);
                    int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap secondRowLocalMap = composer.currentLocals();
                    Modifier secondRowModifier = ModifierMaterializer.materialize(composer, secondRowPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
                    NodeUpdater.set(setLocalMap, composer, secondRowLocalMap);
                    OutlinedHelpers.updateCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, secondRowModifier);
                    boolean isCustomTool = ((NewChatUiState) uiState.getValue()).mode == PromptMode.CUSTOM_TOOL;
                    boolean customToolModeChanged = composer.changedInstance(viewModel);
                    Object onCustomTool = composer.rememberedValue();
                    if (customToolModeChanged || onCustomTool == Composer.EMPTY) {
                        onCustomTool = new ModeSelector(viewModel, 2);
                        composer.updateRememberedValue(onCustomTool);
                    }
                    ChoiceWidgets.chip("我的工具", isCustomTool, (ResultProvider) onCustomTool, composer, 6);
                    boolean isFree = ((NewChatUiState) uiState.getValue()).mode == PromptMode.FREE;
                    boolean freeModeChanged = composer.changedInstance(viewModel);
                    Object onFree = composer.rememberedValue();
                    if (freeModeChanged || onFree == Composer.EMPTY) {
                        onFree = new ModeSelector(viewModel, 3);
                        composer.updateRememberedValue(onFree);
                    }
                    ChoiceWidgets.chip("自由填写", isFree, (ResultProvider) onFree, composer, 6);
                    // Closes the second row, and the mode-specific content that follows goes back
                    // into the column.
                    composer.end(true);
                    // Ordinal 1 shows template cards, ordinal 2 shows custom-tool cards, and any
                    // other ordinal opens an empty replace group. Each branch has its own group
                    // key, so a mode switch replaces this section rather than reusing the other
                    // branch's slots.
                    int ordinal = ((NewChatUiState) uiState.getValue()).mode.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(748887937);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1739565974);
                            SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 10.0f));
                            // With no custom tools, a muted hint is shown in place of the cards
                            // and no card groups are emitted.
                            if (((NewChatUiState) uiState.getValue()).customTools.isEmpty()) {
                                composer.startReplaceGroup(1739662012);
                                TextStyle hintStyle = ((ThemeTypography) composer.consume(textStylesKey)).hintStyle;
                                TextKt.Text("还没有自定义工具，可到「工具」页创建", null, ((ColorScheme) composer.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1740004345);
                                for (CustomTool tool : (List<CustomTool>) ((NewChatUiState) uiState.getValue()).customTools) {
                                    String icon = tool.emoji;
                                    String name = tool.name;
                                    // A blank name falls back to a fixed placeholder label, so a
                                    // card never shows an empty title.
                                    if (StringUtils.isBlank(name)) {
                                        name = "未命名工具";
                                    }
                                    String description = tool.description;
                                    // A blank description falls back to text taken from the tool's
                                    // system prompt through StringUtils.take with 30.
                                    if (StringUtils.isBlank(description)) {
                                        description = StringUtils.take(30, tool.systemPrompt);
                                    }
                                    // The card is selected only when selectedCustomToolId equals
                                    // this tool's id. areEqual also counts two nulls as equal.
                                    boolean selected = Intrinsics.areEqual(((NewChatUiState) uiState.getValue()).selectedCustomToolId, tool.id);
                                    // The non-short-circuit | runs both change checks every time,
                                    // so the composer records both. The handler captures the view
                                    // model and the tool, so a change to either one rebuilds it.
                                    boolean toolChanged = composer.changedInstance(viewModel) | composer.changed(tool);
                                    Object onSelect = composer.rememberedValue();
                                    if (toolChanged || onSelect == Composer.EMPTY) {
                                        onSelect = new SelectionAction(2, viewModel, tool);
                                        composer.updateRememberedValue(onSelect);
                                    }
                                    // Each card's handler has its own slot, matched by loop order,
                                    // so reordering the tool list rebuilds the handlers where the
                                    // tools in a position differ.
                                    ChoiceWidgets.card(icon, name, description, selected, (ResultProvider) onSelect, composer, 0);
                                }
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1738870923);
                        SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 10.0f));
                        // The template list comes from the view model rather than uiState, and
                        // only the selected template id is read from state.
                        for (PromptTemplate template : (List<PromptTemplate>) viewModel.templates) {
                            String icon = template.emoji;
                            String templateTitle = template.name;
                            String description = template.description;
                            boolean selected = Intrinsics.areEqual(((NewChatUiState) uiState.getValue()).selectedTemplateId, template.id);
                            // Same rule as for tools: the handler is rebuilt when the view model
                            // or this template changes.
                            boolean templateChanged = composer.changedInstance(viewModel) | composer.changed(template);
                            Object onSelect = composer.rememberedValue();
                            if (templateChanged || onSelect == Composer.EMPTY) {
                                onSelect = new SelectionAction(1, viewModel, template);
                                composer.updateRememberedValue(onSelect);
                            }
                            ChoiceWidgets.card(icon, templateTitle, description, selected, (ResultProvider) onSelect, composer, 0);
                        }
                        composer.end(false);
                    }
                    SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 10.0f));
                    // In DEFAULT mode the note says the global default system prompt will be used
                    // and can be changed in settings. In every other mode it labels the prompt as
                    // editable.
                    String promptLabel = ((NewChatUiState) uiState.getValue()).mode == defaultMode
                            ? "将使用全局默认系统提示词（设置中可修改）"
                            : "系统提示词（可编辑）";
                    TextStyle noteStyle = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).noteStyle;
                    TextKt.Text(promptLabel, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                    SpacerKt.Spacer(composer, ModifierSpecsKt.height(modifier, 6.0f));
                    // The prompt field always shows uiState's prompt, whatever the mode, and its
                    // edits go through the handler below.
                    String systemPrompt = ((NewChatUiState) uiState.getValue()).prompt;
                    FillModifier promptWidth = ModifierSpecsKt.FillWholeMaxWidth;
                    CornerShape promptShape = Shapes.rounded(12.0f);
                    // The handler captures both the view model and uiState, so it is rebuilt
                    // when either one changes.
                    boolean promptChanged = composer.changed(uiState) | composer.changedInstance(viewModel);
                    Object onPromptChange = composer.rememberedValue();
                    if (promptChanged || onPromptChange == Composer.EMPTY) {
                        onPromptChange = new PromptChangeHandler(viewModel, uiState);
                        composer.updateRememberedValue(onPromptChange);
                    }
                    TextFields.outlinedField(systemPrompt, (ValueListener) onPromptChange, promptWidth, false, null, null, null, null, null, false, null, null, null, false, 8, 3, promptShape, null, composer, 384, 905969664, 5505016);
                    // Closes the outer column opened at the start of this branch, after the two
                    // rows and the replace group have been closed.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
