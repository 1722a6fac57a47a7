package unnamed;

import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.ModelInfo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance serves three composable bodies, and caseIndex picks which one apply runs. The seven
 * captures hold different types in each case, so the constructor argument order must match the
 * casts in the chosen branch, or a ClassCastException follows.
 */
public final class ComposableContentLambda implements TwoArgFunction {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;

    public ComposableContentLambda(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, Object sixthCapture, Object seventhCapture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.sixthCapture = sixthCapture;
        this.seventhCapture = seventhCapture;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        EmptySlot marker = ComposerEmpty.INSTANCE;
        NodeConstructor nodeFactory = UiNodeDefaults.Constructor;
        VerticalArrangement boxAlignment = Arrangement.Top;
        HorizontalArrangement rowPolicy = Arrangement.Start;
        UnitValue unit = UnitValue.INSTANCE;
        Object seventhCapture = this.seventhCapture;
        Object sixthCapture = this.sixthCapture;
        Object fifthCapture = this.fifthCapture;
        Object fourthCapture = this.fourthCapture;
        Object thirdCapture = this.thirdCapture;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0: {
                NodeSetter setModifier = LayoutStatics.SetModifier;
                NodeSetter setHash = LayoutStatics.SetCompositeKeyHash;
                NodeSetter setLocals = LayoutStatics.SetCompositionLocalMap;
                NodeSetter setPolicy = LayoutStatics.SetMeasurePolicy;
                // Case 0 reads its captures in order one to seven: uiState, rawText, messages,
                // onAction, viewModel, pairing and writer.
                ChatUiState uiState = (ChatUiState) firstCapture;
                String rawText = (String) secondCapture;
                SnapshotStateList messages = (SnapshotStateList) thirdCapture;
                OneArgFunction onAction = (OneArgFunction) fourthCapture;
                ChatViewModel viewModel = (ChatViewModel) fifthCapture;
                ManagedActivityResultLauncher pairing = (ManagedActivityResultLauncher) sixthCapture;
                MicState writer = (MicState) seventhCapture;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Every case opens with this test. For changed = 2 the second argument is false,
                // and for 0, 1 or 3 it is true. Bit 0 of changed is the first argument. When the
                // call returns false, the body is skipped and only skipToGroupEnd() runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillElement alignment = SizeKt.FillWholeMaxWidth;
                    ModifierValue padded = PaddingKt.padding(alignment, 10.0F, 0.0F, 2);
                    WeakHashMap cache = WindowInsetsHolder.viewMap;
                    WindowInsets density = CardKt.current(composer).e;
                    WindowInsets layoutDir = CardKt.current(composer).c;
                    ModifierValue outer = PaddingKt.padding(WindowInsetsPaddingKt.windowInsetsPadding(padded, new UnionInsets(density, layoutDir)), 0.0F, 8.0F, 1);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(boxAlignment, LayoutStatics.Start, composer, 0);
                    // Long.hashCode folds the 64-bit compoundKeyHash into an int by XOR of its high
                    // and low words. For example, compoundKeyHash = 0x1_00000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    // Hash, local map and modifier are all read before startReusableNode(). After
                    // the createNode/useNode branch they are applied in a fixed order: policy,
                    // locals, hash, modifier. Every layout below repeats this sequence.
                    CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                    ModifierValue wrapped = ComposedModifierKt.materializeModifier(composer, outer);
                    // This only throws NullPointerException when UiNodeDefaults.c is null; otherwise it has
                    // no effect.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, measurePolicy);
                    Updaters.set(setLocals, composer, localMap1);
                    Outlined.setCompositeKeyHash(hash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, wrapped);
                    // Each startReplaceGroup(...) below is matched by a later end(false), and each
                    // startReusableNode() by a later end(true). Keep both counts balanced when
                    // adding or removing a branch or layout. Every else branch passes 664133358, which differs from the key of
                    // its if branch.
                    if (uiState.isLoading) {
                        composer.startReplaceGroup(713503214);
                        ProgressIndicatorKt.LinearProgressIndicator(PaddingKt.padding(alignment, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    composer.end(false);
                    // The converted text is what gets tested and what the content lambda receives.
                    // rawText itself still feeds the input field and the send logic.
                    String trimmedText = StringUtils.trim(rawText).toString();
                    if (StringsKt.startsWith(trimmedText, "/", false)) {
                        composer.startReplaceGroup(713825428);
                        long surfaceColor = ((ColorScheme) composer.consume(MaterialColorSchemeKt.LocalColorScheme)).r;
                        RoundedCornerShape shape = RectangleShapeKt.RoundedCornerShape(12.0F);
                        SurfaceKt.Surface(PaddingKt.padding(alignment, 0.0F, 0.0F, 0.0F, 8.0F, 7), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.rememberComposableLambda(-1152799327, new TwoCaptureContentLambda(0, trimmedText, onAction), composer), composer, 12582918, 120);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    composer.end(false);
                    // The preview row is emitted only when messages is non-empty. An empty list
                    // takes the else key and lays out nothing here.
                    boolean empty = messages.isEmpty();
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    if (!empty) {
                        composer.startReplaceGroup(715723279);
                        ThrowHelpers errorSupport = new ThrowHelpers(1);
                        SpacedAligned clip = new SpacedAligned(6.0F, errorSupport);
                        ModifierValue modifier3 = PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        MeasurePolicy columnLayout = RowKt.rowMeasurePolicy(clip, LayoutStatics.Top, composer, 6);
                        int hash1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        ModifierValue modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnLayout);
                        Updaters.set(setLocals, composer, localMap2);
                        Outlined.setCompositeKeyHash(hash1, composer, setHash, composer);
                        Updaters.set(setModifier, composer, modifier4);
                        composer.startReplaceGroup(-1347495275);
                        // The iterator is cast to StateListIterator, so messages must hand out StateListIterator iterators, or
                        // the loop throws ClassCastException.
                        ListIterator cursor = messages.listIterator();
                        int index = 0;
                        while (true) {
                            StateListIterator iter = (StateListIterator) cursor;
                            if (!iter.hasNext()) {
                                break;
                            }
                            Object item = iter.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items. In that case CollectionsKt.throwIndexOverflow() is called, and
                            // if it returns, throw null raises NullPointerException.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every element must be a String; any other type throws
                            // ClassCastException here.
                            String itemText = (String) item;
                            MeasurePolicy box = BoxKt.boxMeasurePolicy(LayoutStatics.TopStart, false);
                            int hash2 = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                            ModifierValue modifier5 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, box);
                            Updaters.set(setLocals, composer, localMap3);
                            Outlined.setCompositeKeyHash(hash2, composer, setHash, composer);
                            Updaters.set(setModifier, composer, modifier5);
                            LayoutStatics style = LayoutStatics.BoxScopeInstance;
                            String imageUrl = Outlined.concat("file://", itemText);
                            ModifierValue imageModifier = SizeKt.size(baseModifier, 56.0F);
                            StaticProvidableCompositionLocal colorsKey = MaterialColorSchemeKt.LocalColorScheme;
                            SingletonAsyncImageKt.AsyncImage(imageUrl, "待发送图片", BackgroundKt.background(imageModifier, ((ColorScheme) composer.consume(colorsKey)).r, RectangleShapeKt.RoundedCornerShape(8.0F)),
                                    composer, 1572912, 1976);
                            long color = ((ColorScheme) composer.consume(colorsKey)).x;
                            TextStyle textFieldColors = ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelLarge;
                            ModifierValue closeModifier = BackgroundKt.background(style.align(LayoutStatics.TopEnd), ((ColorScheme) composer.consume(colorsKey)).w, RectangleShapeKt.RectangleShape);
                            // The remove callback is rebuilt only when index changed or the slot
                            // holds the marker; otherwise the object from rememberedValue() is passed on.
                            // messages is captured but not part of this check.
                            boolean changedIndex = composer.changed(index);
                            Object closeCallback = composer.rememberedValue();
                            if (changedIndex || closeCallback == marker) {
                                // Variant 0 of IndexedListLambda is used here; case 1 uses variant
                                // 1 of the same class for model rows.
                                closeCallback = new IndexedListLambda(messages, index, 0);
                                composer.updateRememberedValue(closeCallback);
                            }
                            TextKt.Text("×", PaddingKt.padding(ClickableKt.clickable(closeModifier, false, null, (NoArgFunction) closeCallback, 15), 6.0F, 0.0F, 2), color, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, textFieldColors, composer, 6, 0, 131064);
                            composer.end(true);
                            index = nextIndex;
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    composer.end(false);
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, LayoutStatics.t, composer, 48);
                    int hash1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    ModifierValue modifier3 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowLayout);
                    Updaters.set(setLocals, composer, localMap2);
                    Outlined.setCompositeKeyHash(hash1, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modifier3);
                    LayoutWeightElement options = new LayoutWeightElement(1.0F, true);
                    RoundedCornerShape shape = RectangleShapeKt.RoundedCornerShape(24.0F);
                    StaticProvidableCompositionLocal colorsKey = MaterialColorSchemeKt.LocalColorScheme;
                    // colorA and colorB both read the same r field, so both override slots in the
                    // call below get one color.
                    long colorA = ((ColorScheme) composer.consume(colorsKey)).r;
                    long colorB = ((ColorScheme) composer.consume(colorsKey)).r;
                    long unsetColor = ColorValue.UNSPECIFIED;
                    long unsetValue = ColorValue.UNSPECIFIED;
                    ColorScheme colors = (ColorScheme) composer.consume(colorsKey);
                    TextSelectionColors selectionColors = (TextSelectionColors) composer.consume(TextSelectionColorsKt.LocalTextSelectionColors);
                    // defaultOutlinedTextFieldColorsCached on the color scheme holds the cached
                    // TextFieldColors. A cached value is replaced through TextFieldColors.copy only
                    // when Intrinsics.areEqual rejects its textSelectionColors against the current
                    // LocalTextSelectionColors value, and the replacement is written back to
                    // defaultOutlinedTextFieldColorsCached.
                    TextFieldColors textFieldColors = colors.defaultOutlinedTextFieldColorsCached;
                    if (textFieldColors != null) {
                        if (!Intrinsics.areEqual(textFieldColors.textSelectionColors, selectionColors)) {
                            textFieldColors = TextFieldColors.copy(textFieldColors, selectionColors);
                            colors.defaultOutlinedTextFieldColorsCached = textFieldColors;
                        }
                    } else {
                        // Build the default color set once and cache it on the color scheme
                        long color0 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusInputColor);
                        long color1 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.InputColor);
                        ColorSchemeKeyTokens fadedRole = OutlinedTextFieldTokens.DisabledInputColor;
                        long baseColor2 = MaterialColorSchemeKt.fromToken(colors, fadedRole);
                        float fadedAlpha = OutlinedTextFieldTokens.DisabledInputOpacity;
                        // color2 and color29 are computed the same way: role DisabledInputColor with
                        // alpha DisabledInputOpacity applied through ColorValue.withAlpha.
                        long color2 = ColorValue.withAlpha(fadedAlpha, baseColor2);
                        long color3 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorInputColor);
                        ColorSchemeKeyTokens sharedRole = OutlinedTextFieldTokens.ContainerColor;
                        long color4 = MaterialColorSchemeKt.fromToken(colors, sharedRole);
                        long color5 = MaterialColorSchemeKt.fromToken(colors, sharedRole);
                        long color6 = MaterialColorSchemeKt.fromToken(colors, sharedRole);
                        long color7 = MaterialColorSchemeKt.fromToken(colors, sharedRole);
                        long color8 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.CaretColor);
                        long color9 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorFocusCaretColor);
                        long color11 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusOutlineColor);
                        long color12 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.OutlineColor);
                        long baseColor13 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledOutlineColor);
                        long color13 = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledOutlineOpacity, baseColor13);
                        long color14 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorOutlineColor);
                        long color15 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusLeadingIconColor);
                        long color16 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.LeadingIconColor);
                        long baseColor17 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledLeadingIconColor);
                        long color17 = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledLeadingIconOpacity, baseColor17);
                        long color18 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorLeadingIconColor);
                        long color19 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusTrailingIconColor);
                        long color20 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.TrailingIconColor);
                        long baseColor21 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledTrailingIconColor);
                        long color21 = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledTrailingIconOpacity, baseColor21);
                        long color22 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorTrailingIconColor);
                        long color23 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusLabelColor);
                        long color24 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.LabelColor);
                        long baseColor25 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledLabelColor);
                        long color25 = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledLabelOpacity, baseColor25);
                        long color26 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorLabelColor);
                        ColorSchemeKeyTokens role27 = OutlinedTextFieldTokens.InputPlaceholderColor;
                        long color27 = MaterialColorSchemeKt.fromToken(colors, role27);
                        long color28 = MaterialColorSchemeKt.fromToken(colors, role27);
                        long color29 = ColorValue.withAlpha(fadedAlpha, MaterialColorSchemeKt.fromToken(colors, fadedRole));
                        long color30 = MaterialColorSchemeKt.fromToken(colors, role27);
                        long color31 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusSupportingColor);
                        long color32 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.SupportingColor);
                        long baseColor33 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledSupportingColor);
                        long color33 = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledSupportingOpacity, baseColor33);
                        long color34 = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorSupportingColor);
                        ColorSchemeKeyTokens role35 = OutlinedTextFieldTokens.InputPrefixColor;
                        long color35 = MaterialColorSchemeKt.fromToken(colors, role35);
                        long color36 = MaterialColorSchemeKt.fromToken(colors, role35);
                        // In the groups 27–30, 35–38 and 39–42, only the third entry is faded with
                        // DisabledInputOpacity. For 27–30 that faded entry comes from
                        // DisabledInputColor, not from InputPlaceholderColor.
                        long color37 = ColorValue.withAlpha(fadedAlpha, MaterialColorSchemeKt.fromToken(colors, role35));
                        long color38 = MaterialColorSchemeKt.fromToken(colors, role35);
                        ColorSchemeKeyTokens role39 = OutlinedTextFieldTokens.InputSuffixColor;
                        long color39 = MaterialColorSchemeKt.fromToken(colors, role39);
                        long color40 = MaterialColorSchemeKt.fromToken(colors, role39);
                        long color41 = ColorValue.withAlpha(fadedAlpha, MaterialColorSchemeKt.fromToken(colors, role39));
                        long color42 = MaterialColorSchemeKt.fromToken(colors, role39);
                        // The eleventh argument is selectionColors, not a color. No color10 is
                        // computed, so color11 follows directly. Keep this order aligned with the
                        // TextFieldColors constructor.
                        textFieldColors = new TextFieldColors(color0, color1, color2, color3, color4, color5, color6, color7, color8, color9, selectionColors, color11, color12, color13, color14, color15, color16, color17,
                                color18, color19, color20, color21, color22, color23, color24, color25, color26, color27, color28, color29, color30, color31, color32, color33, color34,
                                color35, color36, color37, color38, color39, color40, color41, color42);
                        colors.defaultOutlinedTextFieldColorsCached = textFieldColors;
                    }
                    // textFieldColors is non-null here on both paths. Only position five (colorA)
                    // and position six (colorB) carry real colors. Position eleven is null, and
                    // positions twelve and thirteen get unsetColor. Every other slot passes
                    // unsetValue.
                    TextFieldColors resolvedColors = textFieldColors.copy(unsetValue, unsetValue, unsetValue, unsetValue, colorA, colorB, unsetValue, unsetValue, unsetValue, unsetValue, null, unsetColor, unsetColor,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue);
                    ComposableLambda content = ComposableLambdas.rememberComposableLambda(106011888, new ComposableLambdaGroup(5, uiState, pairing, writer, false), composer);
                    OutlinedTextFieldKt.OutlinedTextField(rawText, onAction, options, false, null, null, ChatInputSingletons.placeholder, content, null, false, null, null, null, false, 5, 0, shape,
                            resolvedColors, composer, 113246208, 100663296, 1834616);
                    SpacerKt.Spacer(composer, SizeKt.width(baseModifier, 6.0F));
                    // While isGenerating is true, the stop button replaces the send button, and
                    // its callback tracks only viewModel.
                    if (uiState.isGenerating) {
                        composer.startReplaceGroup(234134659);
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object callback = composer.rememberedValue();
                        if (changedViewModel || callback == marker) {
                            callback = new ViewModelActionLambda(viewModel, 0);
                            composer.updateRememberedValue(callback);
                        }
                        ChatInputControls.StopButton((NoArgFunction) callback, PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 5.0F, 7), composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(234284668);
                        // hasItems is true when StringUtils.isBlank(rawText) is false or when at
                        // least one pending item exists, so pending items alone are enough.
                        boolean hasItems = !StringUtils.isBlank(rawText) || !messages.isEmpty();
                        // The non-short-circuit | runs all three checks on every call, unlike ||.
                        boolean changedAny = composer.changedInstance(viewModel) | composer.changed(rawText) | composer.changed(onAction);
                        Object callback = composer.rememberedValue();
                        // messages is captured by SendActionLambda but is not part of the rebuild
                        // check.
                        if (changedAny || callback == marker) {
                            callback = new SendActionLambda(viewModel, rawText, messages, onAction, 1);
                            composer.updateRememberedValue(callback);
                        }
                        ChatInputControls.SendButton(384, (NoArgFunction) callback, composer, PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 5.0F, 7), hasItems);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }

            case 1: {
                NodeSetter setModifier = LayoutStatics.SetModifier;
                NodeSetter setHash = LayoutStatics.SetCompositeKeyHash;
                NodeSetter setLocals = LayoutStatics.SetCompositionLocalMap;
                NodeSetter setPolicy = LayoutStatics.SetMeasurePolicy;
                // Case 1 reads its captures in order: three text lookups, the provider, the models
                // lookup, the new-model text and the vision flag.
                ValueState titleLookup = (ValueState) firstCapture;
                ValueState subtitleLookup = (ValueState) secondCapture;
                ValueState urlLookup = (ValueState) thirdCapture;
                AiProvider provider = (AiProvider) fourthCapture;
                // The fifth capture must be a ValueState.
                ValueState modelsLookup = (ValueState) fifthCapture;
                ValueState fieldLookup = (ValueState) sixthCapture;
                ValueState boolLookup = (ValueState) seventhCapture;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                VerticalAlignment rowVertical = LayoutStatics.CenterVertically;
                HorizontalAlignment boxArrangement = LayoutStatics.Start;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScrollState scheme = ScrollKt.rememberScrollState(composer);
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    ModifierValue sized = ScrollKt.verticalScroll(baseModifier, scheme, true);
                    MeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(boxAlignment, boxArrangement, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap1 = composer.currentCompositionLocalMap();
                    ModifierValue modifier = ComposedModifierKt.materializeModifier(composer, sized);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, boxMeasure);
                    Updaters.set(setLocals, composer, localMap1);
                    Outlined.setCompositeKeyHash(hash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modifier);
                    // Each field's callback is rebuilt only when its own lookup changes. Each
                    // field passes a different number, 13 to 17, to ValueChangeLambda.
                    String title = (String) titleLookup.getValue();
                    FillElement alignment = SizeKt.FillWholeMaxWidth;
                    boolean titleChanged = composer.changed(titleLookup);
                    Object titleCallback = composer.rememberedValue();
                    if (titleChanged || titleCallback == marker) {
                        titleCallback = new ValueChangeLambda(titleLookup, 13);
                        composer.updateRememberedValue(titleCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(title, (OneArgFunction) titleCallback, alignment, false, null, ProviderFormSingletons.firstFieldLabel, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 8.0F));
                    String subtitle = (String) subtitleLookup.getValue();
                    boolean subtitleChanged = composer.changed(subtitleLookup);
                    Object subtitleCallback = composer.rememberedValue();
                    if (subtitleChanged || subtitleCallback == marker) {
                        subtitleCallback = new ValueChangeLambda(subtitleLookup, 14);
                        composer.updateRememberedValue(subtitleCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(subtitle, (OneArgFunction) subtitleCallback, alignment, false, null, ProviderFormSingletons.secondFieldLabel, ProviderFormSingletons.secondFieldPlaceholder, null, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 8.0F));
                    String url = (String) urlLookup.getValue();
                    KeyboardOptions urlOptions = new KeyboardOptions();
                    boolean urlChanged = composer.changed(urlLookup);
                    Object urlCallback = composer.rememberedValue();
                    if (urlChanged || urlCallback == marker) {
                        urlCallback = new ValueChangeLambda(urlLookup, 15);
                        composer.updateRememberedValue(urlCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(url, (OneArgFunction) urlCallback, alignment, false, null, ProviderFormSingletons.thirdFieldLabel, null, null, null, false, urlOptions, null, null, true,
                            0, 0, null, null, composer, 1573248, 12582912, 8241080);
                    // The link row is emitted only when StringUtils.isBlank(provider.keyUrl) is
                    // false. Its callback tracks both linkState and provider.
                    if (!StringUtils.isBlank(provider.keyUrl)) {
                        composer.startReplaceGroup(1070117561);
                        SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 4.0F));
                        AndroidUriHandler linkState = (AndroidUriHandler) composer.consume(CompositionLocalsKt.LocalUriHandler);
                        TextStyle linkStyle = ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelMedium;
                        long linkColor = ((ColorScheme) composer.consume(MaterialColorSchemeKt.LocalColorScheme)).a;
                        boolean linkChanged = composer.changedInstance(linkState) | composer.changedInstance(provider);
                        Object linkCallback = composer.rememberedValue();
                        if (linkChanged || linkCallback == marker) {
                            linkCallback = new OpenLinkLambda(linkState, provider, 1);
                            composer.updateRememberedValue(linkCallback);
                        }
                        TextKt.Text("前往官网登录并申请 API Key ↗",
                                PaddingKt.padding(ClickableKt.clickable(baseModifier, false, null, (NoArgFunction) linkCallback, 15), 0.0F, 4.0F, 1), linkColor, 0L, null, null, 0L,
                                TextDecoration.UNDERLINE, null, 0L, 0, false, 0, 0, linkStyle, composer, 805306374, 0, 130552);
                    } else {
                        composer.startReplaceGroup(1051864110);
                    }
                    composer.end(false);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 12.0F));
                    TextKt.Text("模型列表", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelLarge, composer, 6, 0, 131070);
                    composer.startReplaceGroup(-242549326);
                    // The list from modelsLookup must hold ModelInfo elements, or the cast below
                    // throws. An empty list emits no rows, but the startReplaceGroup/end(false) pair
                    // around the loop still runs.
                    Iterator modelIterator = ((List) modelsLookup.getValue()).iterator();
                    int index = 0;
                    while (modelIterator.hasNext()) {
                        Object item = modelIterator.next();
                        int nextIndex = index + 1;
                        // This is the same wrap-around guard as in case 0.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ModelInfo info = (ModelInfo) item;
                        FillElement rowAlignment = SizeKt.FillWholeMaxWidth;
                        MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                        int hash1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                        // This row's modifier is SizeKt.FillWholeMaxWidth, unlike the rows below, which use
                        // baseModifier.
                        ModifierValue modifier2 = ComposedModifierKt.materializeModifier(composer, rowAlignment);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowLayout);
                        Updaters.set(setLocals, composer, localMap2);
                        Outlined.setCompositeKeyHash(hash1, composer, setHash, composer);
                        Updaters.set(setModifier, composer, modifier2);
                        LayoutWeightElement options = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy boxMeasure2 = ColumnKt.columnMeasurePolicy(boxAlignment, boxArrangement, composer, 0);
                        int hash2 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                        ModifierValue modifier3 = ComposedModifierKt.materializeModifier(composer, options);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, boxMeasure2);
                        Updaters.set(setLocals, composer, localMap3);
                        Outlined.setCompositeKeyHash(hash2, composer, setHash, composer);
                        Updaters.set(setModifier, composer, modifier3);
                        String infoId = info.id;
                        StaticProvidableCompositionLocal colorsKey = MaterialTypographyKt.LocalTypography;
                        TextKt.Text(infoId, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(colorsKey)).bodyMedium,
                                composer, 0, 24960, 110590);
                        composer.end(true);
                        MeasurePolicy rowLayout2 = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                        int hash3 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                        ModifierValue modifier4 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowLayout2);
                        Updaters.set(setLocals, composer, localMap4);
                        Outlined.setCompositeKeyHash(hash3, composer, setHash, composer);
                        Updaters.set(setModifier, composer, modifier4);
                        boolean enabled = info.supportsVision;
                        // The toggle callback is rebuilt when either index or info changes. The
                        // remove callback below checks only index.
                        boolean callbackChanged = composer.changed(index) | composer.changed(info);
                        Object toggleCallback = composer.rememberedValue();
                        if (callbackChanged || toggleCallback == marker) {
                            toggleCallback = new IndexedValueChangeLambda(index, 0, modelsLookup, info);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        StyleStateSwitchKt.Switch(enabled, (OneArgFunction) toggleCallback, null, false, null, composer, 0);
                        TextKt.Text("视觉", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(colorsKey)).labelSmall, composer, 6, 0, 131070);
                        boolean indexChanged = composer.changed(index);
                        Object removeCallback = composer.rememberedValue();
                        if (indexChanged || removeCallback == marker) {
                            removeCallback = new IndexedListLambda(modelsLookup, index, 1);
                            composer.updateRememberedValue(removeCallback);
                        }
                        IconButtonKt.IconButton((NoArgFunction) removeCallback, null, false, null, null, ProviderFormSingletons.removeIcon, composer, 1572864, 62);
                        composer.end(true);
                        composer.end(true);
                        index = nextIndex;
                    }
                    composer.end(false);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 4.0F));
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                    int hash1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    ModifierValue modifier2 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowLayout);
                    Updaters.set(setLocals, composer, localMap2);
                    Outlined.setCompositeKeyHash(hash1, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modifier2);
                    // fieldLookup must hold a String, or this cast throws.
                    String fieldValue = (String) fieldLookup.getValue();
                    LayoutWeightElement options = new LayoutWeightElement(1.0F, true);
                    boolean fieldChanged = composer.changed(fieldLookup);
                    Object fieldCallback = composer.rememberedValue();
                    if (fieldChanged || fieldCallback == marker) {
                        fieldCallback = new ValueChangeLambda(fieldLookup, 16);
                        composer.updateRememberedValue(fieldCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(fieldValue, (OneArgFunction) fieldCallback, options, false, null, ProviderFormSingletons.newModelLabel, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1572864, 12582912, 8257464);
                    SpacerKt.Spacer(composer, SizeKt.width(baseModifier, 8.0F));
                    // The add callback is rebuilt when fieldLookup or boolLookup changes.
                    // modelsLookup is captured but not checked.
                    boolean rowChanged = composer.changed(fieldLookup) | composer.changed(boolLookup);
                    Object dialogCallback = composer.rememberedValue();
                    if (rowChanged || dialogCallback == marker) {
                        dialogCallback = new StateActionLambda(fieldLookup, modelsLookup, boolLookup, 12);
                        composer.updateRememberedValue(dialogCallback);
                    }
                    ButtonKt.TextButton((NoArgFunction) dialogCallback, null, false, null, null, null, null, ProviderFormSingletons.addButtonContent, composer, 805306368, 510);
                    composer.end(true);
                    MeasurePolicy footerLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                    ModifierValue modifier3 = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, footerLayout);
                    Updaters.set(setLocals, composer, localMap3);
                    Outlined.setCompositeKeyHash(hash2, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modifier3);
                    // boolLookup must hold a Boolean. A null value throws NullPointerException on
                    // unboxing.
                    boolean visionEnabled = ((Boolean) boolLookup.getValue()).booleanValue();
                    boolean visionChanged = composer.changed(boolLookup);
                    Object visionCallback = composer.rememberedValue();
                    if (visionChanged || visionCallback == marker) {
                        visionCallback = new ValueChangeLambda(boolLookup, 17);
                        composer.updateRememberedValue(visionCallback);
                    }
                    StyleStateSwitchKt.Switch(visionEnabled, (OneArgFunction) visionCallback, null, false, null, composer, 0);
                    TextKt.Text("新模型支持视觉（图片理解）", null,
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelMedium, composer, 6, 0,
                            131070);
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }

            default: {
                // The default case handles every caseIndex other than 0 and 1. Its captures are
                // two text lookups, onConfirm, cancelLookup, viewModel, onCancel and
                // enabledLookup.
                ValueState titleLookup = (ValueState) firstCapture;
                ValueState subtitleLookup = (ValueState) secondCapture;
                NoArgFunction onConfirm = (NoArgFunction) thirdCapture;
                ValueState cancelLookup = (ValueState) fourthCapture;
                ChatViewModel viewModel = (ChatViewModel) fifthCapture;
                NoArgFunction onCancel = (NoArgFunction) sixthCapture;
                ValueState enabledLookup = (ValueState) seventhCapture;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TopAppBarColors shape = CardKt.topAppBarColors(composer);
                    // Each content lambda gets its own fixed key in rememberComposableLambda.
                    // ConfirmButtonContent takes six of the seven captures, and onConfirm goes only
                    // to CallbackContentLambda.
                    AppBarKt.TopAppBar(ComposableLambdas.rememberComposableLambda(420190606, new TwoCaptureContentLambda(8, titleLookup, subtitleLookup), composer), null, ComposableLambdas.rememberComposableLambda(947584656, new CallbackContentLambda(1, onConfirm), composer),
                            ComposableLambdas.rememberComposableLambda(-888958791, new ConfirmButtonContent(titleLookup, cancelLookup, viewModel, onCancel, subtitleLookup, enabledLookup), composer), 0.0F, null, shape, composer, 3462,
                            178);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
