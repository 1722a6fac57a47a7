/*
 * Builds Compose UI pieces that are called with a Composer and an Integer of changed flags. For
 * the model list, apply keeps only providers with a successful probe and models. It then draws
 * grouped model rows, a checking note, or an empty state with probe failures and two action
 * buttons. For a provider or tool button, it remembers a click handler made from the callback and
 * snapshot states, and rebuilds the handler when a tracked input changes. Every branch opens and
 * closes its composer groups in matched pairs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.CustomTool;
import com.renrilin.app.domain.model.ModelInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves three composable lambdas, chosen by kind: 0 draws the model list, 1 a provider
 * row button and 2 a tool button. The Object fields hold different types per kind; for example,
 * state holds the callback for kinds 1 and 2. Each branch casts them back, so a field set by
 * one constructor and read by another branch fails its cast.
 */
public final class ModelListContent implements BinaryLambda {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran. apply switches on it, and any value other
     * than 0 or 1 falls into the tool branch.
     */
    public final int kind;
    public final Object state;
    public final Object item;
    public final Object onConfigure;
    public final Object onRecheck;
    public final Object statuses;
    /**
     * For kind 0, this picks the checking message when no provider qualifies. For kinds 1 and 2,
     * it is passed to the button as its third argument.
     */
    public final boolean isChecking;
    public final Object itemContent;

    /**
     * Kind 0: item is the provider shown inside the loading surface. itemContent goes to every
     * model row, and onConfigure and onRecheck are the actions of the two empty-state buttons.
     */
    public ModelListContent(ModelListState list, boolean isChecking, ResultProvider checkingNames, Map statusMap, BinaryLambda onPick, ResultProvider pending, ResultProvider error) {
        this.kind = 0;
        // The list is read for its loading flag, its providers and the current provider and model
        // selection.
        this.state = list;
        this.isChecking = isChecking;
        this.item = checkingNames;
        this.statuses = statusMap;
        this.itemContent = onPick;
        this.onConfigure = pending;
        this.onRecheck = error;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ComposeSetters setModifier = ComposeConstants.SET_MODIFIER;
                    ComposeSetters setKeyHash = ComposeConstants.SET_KEY;
                    ComposeSetters setLocals = ComposeConstants.SET_LOCALS;
                    ComposeSetters setMeasurePolicy = ComposeConstants.SET_NODE;
                    ModelListState list = (ModelListState) this.state;
                    ResultProvider checkingNames = (ResultProvider) this.item;
                    Map statusMap = (Map) this.statuses;
                    BinaryLambda itemContent = (BinaryLambda) this.itemContent;
                    ResultProvider onConfigure = (ResultProvider) this.onConfigure;
                    ResultProvider onRecheck = (ResultProvider) this.onRecheck;
                    Composer $composer = (Composer) composerArg;
                    int $changed = (Integer) changedArg;
                    HorizontalAlignment compositionStrategy = ComposeConstants.STRATEGY;
                    if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                        // The scroll state backs the verticalScroll modifier of the outer column,
                        // which holds all of this branch's content.
                        ScopeHolder rows = ComposeHelpers.rememberScrollState($composer);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ModifierReceiver modifierRow = ComposeHelpers.verticalScroll(modifierCompanion, rows, true);
                        ComposeNode composeNode = NodeFactory.columnMeasurePolicy(Arrangements.TOP, compositionStrategy, $composer, 0);
                        // The composer's long compound key hash is folded to an int with
                        // Long.hashCode before it is set on the node.
                        int hashCode = Long.hashCode($composer.compoundKeyHash);
                        LocalMap compositionLocalMap = $composer.currentCompositionLocalMap();
                        ModifierReceiver modifier = ModifierUtils.materialize($composer, modifierRow);
                        // Layout node sequence: open a reusable node, then create it on first
                        // insert or reuse it on recomposition. Policy, locals and key hash are set
                        // before commit, and the modifier after. Every startReusableNode needs a
                        // matching end(true).
                        $composer.startReusableNode();
                        boolean inserting = $composer.inserting;
                        NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
                        if (inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer, composeNode);
                        NodeUpdater.set(setLocals, $composer, compositionLocalMap);
                        NodeUpdater.set(setKeyHash, $composer, hashCode);
                        NodeUpdater.syncCompositeKey($composer);
                        NodeUpdater.set(setModifier, $composer, modifier);
                        boolean isLoading = list.isLoading;
                        Iterable providers = list.providers;
                        // While loading, a rounded surface in the theme's primary color shows a
                        // banner built from item, followed by an 8-unit spacer. The other branch
                        // opens an empty group, so both paths start exactly one replace group and
                        // the shared end(false) always closes it.
                        if (isLoading) {
                            $composer.startReplaceGroup(-672159134);
                            long primary = ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).primary;
                            RoundedShape shape = Shapes.rounded(10.0F);
                            SurfaceKt.Surface(ModifierSpecsKt.FillWholeMaxWidth, shape, primary, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1654455635, new LoadingBannerContent(2, checkingNames), $composer), $composer, 12582918, 120);
                            SpacerKt.Spacer($composer, ModifierSpecsKt.height(modifierCompanion, 8.0F));
                        } else {
                            $composer.startReplaceGroup(-730813831);
                        }
                        $composer.end(false);
                        // Providers whose probe succeeded and which have models; presets without an API key are skipped.
                        ArrayList<HeaderEntry> entries = new ArrayList<>();
                        for (AiProvider provider : (Iterable<AiProvider>) providers) {
                            HeaderEntry entry;
                            if (!provider.isPreset || !StringUtils.isBlank(provider.apiKey)) {
                                Collection models;
                                // Only a ProbeSuccess status exposes the provider's models. Any
                                // other status, or no map entry for the id, leaves models null,
                                // and null or empty models give no entry.
                                if (statusMap.get(provider.id) instanceof ProbeSuccess) {
                                    models = provider.models;
                                } else {
                                    models = null;
                                }
                                if (models != null && !models.isEmpty()) {
                                    entry = new HeaderEntry(provider, models);
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        // There are three outcomes. Qualifying entries show model rows. Otherwise,
                        // isChecking shows a single checking message. Otherwise, the empty state
                        // appears.
                        if (!entries.isEmpty()) {
                            $composer.startReplaceGroup(-670469479);
                            int size = entries.size();
                            int index = 0;
                            while (index < size) {
                                HeaderEntry entry = entries.get(index);
                                index++;
                                AiProvider provider = (AiProvider) entry.first;
                                List models = (List) entry.second;
                                // A provider title and divider appear only when more than one
                                // provider qualifies. With one provider, the models show without a
                                // header, but an empty group is still opened so the end(false)
                                // below always has a group to close.
                                if (entries.size() > 1) {
                                    $composer.startReplaceGroup(-1553193543);
                                    String providerName = provider.name;
                                    TextStyle titleStyle = ((ThemeTypography) $composer.consume(ThemeColors.LocalTypography)).titleStyle;
                                    long color = ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).text;
                                    TextKt.Text(providerName, PaddingKt.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 2.0F, 5), color, 0L, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, titleStyle, $composer, 48, 0, 131064);
                                    Dividers.divider(null, 0.0F, 0L, $composer, 0, 7);
                                } else {
                                    $composer.startReplaceGroup(-1613644566);
                                }
                                $composer.end(false);
                                $composer.startReplaceGroup(809674337);
                                for (ModelInfo info : (List<ModelInfo>) models) {
                                    // A row is selected only when both the provider id and the
                                    // model id match the list's selection. For example, the same
                                    // model id under another provider stays unselected.
                                    boolean selected = Intrinsics.areEqual(provider.id, list.selectedProviderId) && Intrinsics.areEqual(info.id, list.selectedModelId);
                                    // True only for exactly one qualifying provider that has
                                    // exactly one model. For example, one provider with two models
                                    // gives false.
                                    boolean onlyOne = entries.size() == 1 && models.size() == 1;
                                    // itemContent is handed to every row, so a pick from any
                                    // provider goes through the same lambda.
                                    ChatComponents.modelRow(provider, info, selected, onlyOne, itemContent, $composer, 8);
                                }
                                $composer.end(false);
                            }
                            $composer.end(false);
                        } else if (this.isChecking) {
                            $composer.startReplaceGroup(-669345481);
                            TextStyle bodyStyle = ((ThemeTypography) $composer.consume(ThemeColors.LocalTypography)).bodyStyle;
                            long secondaryText = ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText;
                            TextKt.Text("正在检查可用模型…",
                                    PaddingKt.padding(ModifierSpecsKt.FillWholeMaxWidth, 0.0F, 10.0F, 1), secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    bodyStyle, $composer, 54, 0, 131064);
                            $composer.end(false);
                        } else {
                            if (entries.isEmpty()) {
                                $composer.startReplaceGroup(809706174);
                                // The empty state is its own column with 6-unit spacing. It is
                                // opened, created or reused, and configured with the same
                                // reusable-node sequence as the outer column.
                                ComposeNode column = NodeFactory.columnMeasurePolicy(new SpacedAligned(6.0F, new ErrorSupport(1)), compositionStrategy, $composer, 6);
                                int columnHash = Long.hashCode($composer.compoundKeyHash);
                                LocalMap columnLocals = $composer.currentCompositionLocalMap();
                                ModifierReceiver columnModifier = ModifierUtils.materialize($composer, modifierCompanion);
                                $composer.startReusableNode();
                                if ($composer.inserting) {
                                    $composer.createNode(constructor);
                                } else {
                                    $composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, $composer, column);
                                NodeUpdater.set(setLocals, $composer, columnLocals);
                                NodeUpdater.set(setKeyHash, $composer, columnHash);
                                NodeUpdater.syncCompositeKey($composer);
                                NodeUpdater.set(setModifier, $composer, columnModifier);
                                TextStyle labelStyle = ((ThemeTypography) $composer.consume(ThemeColors.LocalTypography)).labelStyle;
                                TextKt.Text("暂无可用模型", null, ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).placeholder, 0L, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 131066);
                                $composer.startReplaceGroup(819548365);
                                // Each provider whose status is HealthStatus.Failure adds a line
                                // with its name and the failure message cut by StringUtils.take
                                // with 60. Other providers open and close an empty group, so every
                                // iteration adds one group.
                                for (AiProvider provider : (Iterable<AiProvider>) providers) {
                                    ProbeState probeState = (ProbeState) statusMap.get(provider.id);
                                    if (probeState instanceof HealthStatus.Failure) {
                                        $composer.startReplaceGroup(1840914063);
                                        String failureText = "「" + provider.name + "」探测失败："
                                                + StringUtils.take(60, ((HealthStatus.Failure) probeState).getMessage());
                                        TextStyle errorStyle = ((ThemeTypography) $composer.consume(ThemeColors.LocalTypography)).errorStyle;
                                        TextKt.Text(failureText, null, ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).placeholder, 0L, null, null, 0L, null, null, 0L, 0,
                                                false, 0, 0, errorStyle, $composer, 0, 0, 131066);
                                        $composer.end(false);
                                        continue;
                                    }
                                    $composer.startReplaceGroup(-1603173665);
                                    $composer.end(false);
                                }
                                $composer.end(false);
                                TextStyle hintStyle = ((ThemeTypography) $composer.consume(ThemeColors.LocalTypography)).bodyStyle;
                                TextKt.Text("请到「模型」页为服务商配置 API Key（或检查网络/服务商状态），确认可用后返回切换。",
                                        null, ((ColorScheme) $composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        hintStyle, $composer, 6, 0, 131066);
                                // The two buttons sit in a row with 8-unit spacing. The first gets
                                // onConfigure as its action and the second gets onRecheck.
                                ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedAligned(8.0F, new ErrorSupport(1)), Layouts.ROW_VERTICAL_ALIGNMENT, $composer, 6);
                                int buttonRowHash = Long.hashCode($composer.compoundKeyHash);
                                LocalMap buttonRowLocals = $composer.currentCompositionLocalMap();
                                ModifierReceiver buttonRowModifier = ModifierUtils.materialize($composer, modifierCompanion);
                                $composer.startReusableNode();
                                if ($composer.inserting) {
                                    $composer.createNode(constructor);
                                } else {
                                    $composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
                                NodeUpdater.set(setLocals, $composer, buttonRowLocals);
                                NodeUpdater.set(setKeyHash, $composer, buttonRowHash);
                                NodeUpdater.syncCompositeKey($composer);
                                NodeUpdater.set(setModifier, $composer, buttonRowModifier);
                                Buttons.textButton(onConfigure, null, false, Shapes.rounded(12.0F), null, null, null, null, ButtonContents.PRIMARY, $composer, 805306368, 502);
                                Buttons.outlinedButton(onRecheck, null, false, Shapes.rounded(12.0F), null, null, null, ButtonContents.SECONDARY, $composer, 805306368, 502);
                                // The first end(true) closes the button row node and the second
                                // closes the empty-state column. The outer column is closed by the
                                // end(true) after all branches.
                                $composer.end(true);
                                $composer.end(true);
                            } else {
                                $composer.startReplaceGroup(-730813831);
                            }
                            $composer.end(false);
                        }
                        $composer.end(true);
                    } else {
                        // Reached when shouldExecute refuses, so the whole column, rows and empty
                        // state included, keeps its earlier output.
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 callback = (Function1) this.state;
                    AiProvider provider = (AiProvider) this.item;
                    SnapshotMutableStateImpl firstState = (SnapshotMutableStateImpl) this.onConfigure;
                    SnapshotMutableStateImpl secondState = (SnapshotMutableStateImpl) this.onRecheck;
                    SnapshotMutableStateImpl thirdState = (SnapshotMutableStateImpl) this.statuses;
                    SnapshotMutableStateImpl fourthState = (SnapshotMutableStateImpl) this.itemContent;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The provider is checked with changedInstance, while the callback and the
                        // first three states go through changed. The results are combined with a
                        // non-short-circuit OR, so every check runs.
                        boolean invalid = composer.changed(callback) | composer.changedInstance(provider) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState);
                        Object remembered = composer.rememberedValue();
                        // Composer.EMPTY marks a slot that holds nothing yet, so the first
                        // composition always builds a handler.
                        if (invalid || remembered == Composer.EMPTY) {
                            // The new handler is written to the slot and used at once. Later
                            // compositions with unchanged inputs reuse this same instance.
                            ModelSelectHandler handler = new ModelSelectHandler(callback, provider, firstState, secondState, thirdState, fourthState, 0);
                            composer.updateRememberedValue(handler);
                            remembered = handler;
                        }
                        // The remembered handler is the button's first argument and isChecking its
                        // third. The drawn content comes from ProviderButtonContents.CONTENT.
                        Buttons.clickableItem((ResultProvider) remembered, null, this.isChecking, null, null, null, ProviderButtonContents.CONTENT, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function1 callback = (Function1) this.state;
                    CustomTool tool = (CustomTool) this.item;
                    SnapshotMutableStateImpl firstState = (SnapshotMutableStateImpl) this.onConfigure;
                    SnapshotMutableStateImpl secondState = (SnapshotMutableStateImpl) this.onRecheck;
                    SnapshotMutableStateImpl thirdState = (SnapshotMutableStateImpl) this.statuses;
                    SnapshotMutableStateImpl fourthState = (SnapshotMutableStateImpl) this.itemContent;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // For a tool, the tool itself and all four states are checked with
                        // changed, along with the callback.
                        boolean invalid = composer.changed(callback) | composer.changed(tool) | composer.changed(firstState) | composer.changed(secondState) | composer.changed(thirdState) | composer.changed(fourthState);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.EMPTY) {
                            ToolSelectHandler handler = new ToolSelectHandler(callback, tool, firstState, secondState, thirdState, fourthState, 1);
                            composer.updateRememberedValue(handler);
                            remembered = handler;
                        }
                        // The tool handler goes to a text button, while the provider branch uses
                        // clickableItem. Both pass isChecking as the third argument.
                        Buttons.textButton((ResultProvider) remembered, null, this.isChecking, null, null, null, null, null, ToolButtonContents.CONTENT, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 1. The callback goes into state and the provider into item. The four states fill
     * onConfigure, onRecheck, statuses and itemContent in that order, so for this kind those field
     * names do not describe the values.
     */
    public ModelListContent(Function1 callback, AiProvider provider, SnapshotMutableStateImpl firstState, SnapshotMutableStateImpl secondState, SnapshotMutableStateImpl thirdState, boolean isCheckingArg, SnapshotMutableStateImpl fourthState) {
        this.kind = 1;
        this.state = callback;
        this.item = provider;
        this.onConfigure = firstState;
        this.onRecheck = secondState;
        this.statuses = thirdState;
        this.isChecking = isCheckingArg;
        this.itemContent = fourthState;
    }

    /**
     * Kind 2 fills the same fields as kind 1, with a CustomTool in item. Its parameter order
     * differs: the fourth state comes before isChecking.
     */
    public ModelListContent(Function1 callback, CustomTool tool, SnapshotMutableStateImpl firstState, SnapshotMutableStateImpl secondState, SnapshotMutableStateImpl thirdState, SnapshotMutableStateImpl fourthState, boolean isCheckingArg) {
        this.kind = 2;
        this.state = callback;
        this.item = tool;
        this.onConfigure = firstState;
        this.onRecheck = secondState;
        this.statuses = thirdState;
        this.itemContent = fourthState;
        this.isChecking = isCheckingArg;
    }
}
