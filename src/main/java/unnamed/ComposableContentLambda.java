/*
 * Builds one of three composable UI bodies inside a single apply call, and caseIndex picks which
 * one. Case 0 is a chat input column: a progress bar, a slash-command surface, pending image
 * previews, and a text field with a send or stop button. Case 1 is a scrollable provider form with
 * a model list, and any other value gives a top app bar. Each body first asks
 * composer.shouldExecute whether to run and otherwise calls skipToGroupEnd. Every layout node goes
 * through startReusableNode, then createNode or useNode, then four Updaters.set calls and a
 * closing end(true), while conditional parts sit in replace groups closed by end(false). Click and
 * change callbacks are kept in composer slots and rebuilt only when changed() reports a change or
 * the slot holds the empty marker, and they receive the shared pendingImages list and ValueState
 * holders.
 */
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
    /**
     * Selects the branch in apply: 0 runs the chat input body, 1 the provider form, and every
     * other value, negative ones included, falls to the default top bar body.
     */
    public final int caseIndex;
    /**
     * Set once by the constructor and never reassigned; case 0 casts it to ChatUiState, while case
     * 1 and the default case cast it to ValueState.
     */
    public final Object firstCapture;
    /**
     * Case 0 reads it as the raw input String; case 1 and the default case read it as a ValueState
     * holder.
     */
    public final Object secondCapture;
    /**
     * Case 0 expects a SnapshotStateList whose elements are Strings, case 1 a ValueState, and the
     * default case a NoArgFunction that goes to CallbackContentLambda.
     */
    public final Object thirdCapture;
    /**
     * Case 0 expects the OneArgFunction that receives text edits, case 1 the AiProvider whose
     * keyUrl decides whether the link row is shown, and the default case a ValueState.
     */
    public final Object fourthCapture;
    /**
     * Case 0 and the default case both expect a ChatViewModel here; case 1 expects the ValueState
     * whose value is the list of ModelInfo entries.
     */
    public final Object fifthCapture;
    /**
     * Case 0 expects a ManagedActivityResultLauncher that goes only into the text field's content
     * lambda; case 1 a ValueState with the new model id; the default case a NoArgFunction.
     */
    public final Object sixthCapture;
    /**
     * Case 0 expects a MicState, also used only by the text field's content lambda; case 1 the
     * ValueState with the new model's vision flag; the default case a ValueState passed to
     * TopBarActions.
     */
    public final Object seventhCapture;

    /**
     * Takes the seven captures first and caseIndex last and stores them without any check, so a
     * mismatch between captures and caseIndex only surfaces when apply casts them.
     */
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

    /**
     * Receives the Composer and the changed bit mask boxed as an Integer, emits the selected body,
     * and returns UnitValue.INSTANCE on every path.
     */
    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        // Compared by identity with each rememberedValue() result below; a match, like a change
        // reported by changed(), forces a new callback object to be built and written back with
        // updateRememberedValue.
        EmptySlot marker = ComposerEmpty.INSTANCE;
        // Passed to createNode whenever composer.inserting is true, so every new layout node in
        // cases 0 and 1 comes from this one factory.
        NodeConstructor nodeFactory = UiNodeDefaults.Constructor;
        // Read before the switch so all cases share them: columns are measured with this Top
        // arrangement and rows with the Start arrangement in rowPolicy.
        VerticalArrangement boxAlignment = Arrangement.Top;
        HorizontalArrangement rowPolicy = Arrangement.Start;
        // Returned from every path, whether the body ran or skipToGroupEnd was taken.
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                // Only cases 0 and 1 fetch these four setters; the default case emits no layout
                // node of its own and hands its content to TopAppBar instead.
                NodeSetter setModifier = LayoutStatics.SetModifier;
                NodeSetter setHash = LayoutStatics.SetCompositeKeyHash;
                NodeSetter setLocals = LayoutStatics.SetCompositionLocalMap;
                NodeSetter setPolicy = LayoutStatics.SetMeasurePolicy;
                // Case 0 reads its captures in order one to seven: uiState, rawText, pendingImages,
                // onInputChange, viewModel, imagePicker and micState.
                ChatUiState uiState = (ChatUiState) firstCapture;
                String rawText = (String) secondCapture;
                SnapshotStateList pendingImages = (SnapshotStateList) thirdCapture;
                OneArgFunction onInputChange = (OneArgFunction) fourthCapture;
                ChatViewModel viewModel = (ChatViewModel) fifthCapture;
                ManagedActivityResultLauncher imagePicker = (ManagedActivityResultLauncher) sixthCapture;
                MicState micState = (MicState) seventhCapture;
                // The composer and changedArg casts come after the seven capture casts, so a
                // capture of the wrong type throws before the composer is touched.
                Composer composer = (Composer) composerArg;
                // A null changedArg throws NullPointerException at intValue(), and a non-Integer
                // one throws ClassCastException at the cast.
                int changed = ((Integer) changedArg).intValue();
                // Every case opens with this test. For changed = 2 the second argument is false,
                // and for 0, 1 or 3 it is true. Bit 0 of changed is the first argument. When the
                // call returns false, the body is skipped and only skipToGroupEnd() runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The full-width modifier is reused as the base of the outer column's padding
                    // chain, under the progress bar and under the slash-command surface, so all
                    // three span the available width.
                    FillElement alignment = SizeKt.FillWholeMaxWidth;
                    ModifierValue padded = PaddingKt.padding(alignment, 10.0F, 0.0F, 2);
                    WeakHashMap cache = WindowInsetsHolder.viewMap;
                    // Two insets values are read from the CardKt.current(composer) result, and
                    // UnionInsets merges them into one value for windowInsetsPadding.
                    WindowInsets firstInsets = CardKt.current(composer).e;
                    WindowInsets secondInsets = CardKt.current(composer).c;
                    // outer nests three layers: a padding call on the full-width modifier, window
                    // insets padding over the merged insets, and a second padding call; it becomes
                    // the modifier of the outermost column.
                    ModifierValue outer = PaddingKt.padding(WindowInsetsPaddingKt.windowInsetsPadding(padded, new UnionInsets(firstInsets, secondInsets)), 0.0F, 8.0F, 1);
                    // Outer column policy with Top arrangement and Start alignment; everything
                    // emitted before the last end(true) of this case is a child of this column.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(boxAlignment, LayoutStatics.Start, composer, 0);
                    // Long.hashCode folds the 64-bit compoundKeyHash into an int by XOR of its high
                    // and low words. For example, compoundKeyHash = 0x1_00000002 gives 1 ^ 2 = 3.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    // Hash, local map and modifier are all read before startReusableNode(). After
                    // the createNode/useNode branch they are applied in a fixed order: policy,
                    // locals, hash, modifier. Every layout below repeats this sequence.
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    ModifierValue wrapped = ComposedModifierKt.materializeModifier(composer, outer);
                    // This only throws NullPointerException when UiNodeDefaults.c is null; otherwise it has
                    // no effect.
                    composer.startReusableNode();
                    // inserting is true when this position has no node yet, and createNode makes
                    // one; otherwise useNode takes the node kept from the previous pass, and the
                    // four Updaters.set calls then refresh its policy, locals, hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, measurePolicy);
                    Updaters.set(setLocals, composer, boxLocals);
                    Outlined.setCompositeKeyHash(hash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, wrapped);
                    // Each startReplaceGroup(...) below is matched by a later end(false), and each
                    // startReusableNode() by a later end(true). Keep both counts balanced when
                    // adding or removing a branch or layout. Every else branch passes 664133358, which differs from the key of
                    // its if branch.
                    if (uiState.isLoading) {
                        // The progress bar exists only while uiState.isLoading is true; its own
                        // group key lets the composer tell it apart from the empty else group when
                        // the flag flips.
                        composer.startReplaceGroup(713503214);
                        ProgressIndicatorKt.LinearProgressIndicator(PaddingKt.padding(alignment, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    // Closes whichever replace group the isLoading branch opened; without it the
                    // following groups would nest inside that one.
                    composer.end(false);
                    // The slash test runs on the StringUtils.trim result, not on rawText itself,
                    // and the trimmed text is what the surface's content lambda receives.
                    String trimmedText = StringUtils.trim(rawText).toString();
                    if (StringsKt.startsWith(trimmedText, "/", false)) {
                        composer.startReplaceGroup(713825428);
                        // The surface color is read from LocalColorScheme during each composition,
                        // so a theme change shows up on the next recomposition.
                        long surfaceColor = ((ColorScheme) composer.consume(MaterialColorSchemeKt.LocalColorScheme)).r;
                        RoundedCornerShape shape = RectangleShapeKt.RoundedCornerShape(12.0F);
                        // The surface content is remembered under key -1152799327 and is
                        // TwoCaptureContentLambda variant 0, which holds both trimmedText and
                        // onInputChange.
                        SurfaceKt.Surface(PaddingKt.padding(alignment, 0.0F, 0.0F, 0.0F, 8.0F, 7), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.rememberComposableLambda(-1152799327, new TwoCaptureContentLambda(0, trimmedText, onInputChange), composer), composer, 12582918, 120);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    composer.end(false);
                    // The preview row is emitted only when pendingImages is non-empty. An empty list
                    // takes the else key and lays out nothing here.
                    boolean empty = pendingImages.isEmpty();
                    // Plain starting modifier for the children that need no width rule: the
                    // preview row, image boxes, input row, spacers and buttons.
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    if (!empty) {
                        composer.startReplaceGroup(715723279);
                        ThrowHelpers errorSupport = new ThrowHelpers(1);
                        // Passed to rowMeasurePolicy below, so the previews are spaced 6.0F apart;
                        // the ThrowHelpers(1) instance is its second argument.
                        SpacedAligned spacing = new SpacedAligned(6.0F, errorSupport);
                        ModifierValue previewPadding = PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                        // columnLayout is built by rowMeasurePolicy with the SpacedAligned
                        // arrangement and LayoutStatics.Top, so the thumbnails are laid out side
                        // by side.
                        MeasurePolicy columnLayout = RowKt.rowMeasurePolicy(spacing, LayoutStatics.Top, composer, 6);
                        int previewHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
                        ModifierValue previewModifier = ComposedModifierKt.materializeModifier(composer, previewPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, columnLayout);
                        Updaters.set(setLocals, composer, previewLocals);
                        Outlined.setCompositeKeyHash(previewHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, previewModifier);
                        // Wraps the whole image loop, so adding or removing images changes only
                        // the contents of this group; its end(false) comes right after the loop
                        // and before the row's end(true).
                        composer.startReplaceGroup(-1347495275);
                        // The iterator is cast to StateListIterator, so pendingImages must hand out StateListIterator iterators, or
                        // the loop throws ClassCastException.
                        ListIterator cursor = pendingImages.listIterator();
                        // index is the current item's position, used both for changed(index) and
                        // for the IndexedListLambda; it advances only at the bottom of the pass,
                        // after end(true).
                        int index = 0;
                        while (true) {
                            StateListIterator iter = (StateListIterator) cursor;
                            if (!iter.hasNext()) {
                                break;
                            }
                            // hasNext() runs before next() on every pass, so an empty list leaves
                            // the loop at once and only the group pair around it is emitted.
                            Object item = iter.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items. In that case CollectionsKt.throwIndexOverflow() is called, and
                            // if it returns, throw null raises NullPointerException.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every element must be a String, or ClassCastException is thrown
                            // here, before this item's box is opened.
                            String itemText = (String) item;
                            // Each thumbnail sits in its own box with TopStart alignment and false
                            // as the second argument, so the close mark can be placed at TopEnd
                            // through BoxScopeInstance.
                            MeasurePolicy box = BoxKt.boxMeasurePolicy(LayoutStatics.TopStart, false);
                            int imageHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap imageLocals = composer.currentCompositionLocalMap();
                            ModifierValue imageBoxModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, box);
                            Updaters.set(setLocals, composer, imageLocals);
                            Outlined.setCompositeKeyHash(imageHash, composer, setHash, composer);
                            Updaters.set(setModifier, composer, imageBoxModifier);
                            LayoutStatics style = LayoutStatics.BoxScopeInstance;
                            String imageUrl = Outlined.concat("file://", itemText);
                            // A 56.0F square; the background with the 8.0F rounded shape in the
                            // next call is layered on this size.
                            ModifierValue imageModifier = SizeKt.size(baseModifier, 56.0F);
                            StaticProvidableCompositionLocal typographyKey = MaterialColorSchemeKt.LocalColorScheme;
                            SingletonAsyncImageKt.AsyncImage(imageUrl, "待发送图片", BackgroundKt.background(imageModifier, ((ColorScheme) composer.consume(typographyKey)).r, RectangleShapeKt.RoundedCornerShape(8.0F)),
                                    composer, 1572912, 1976);
                            // The close mark's text color comes from the scheme's x field, and its
                            // style is labelLarge from LocalTypography.
                            long color = ((ColorScheme) composer.consume(typographyKey)).x;
                            TextStyle textFieldColors = ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelLarge;
                            // The close mark is aligned to TopEnd inside the image box and drawn
                            // on the scheme's w field color in a plain rectangle.
                            ModifierValue closeModifier = BackgroundKt.background(style.align(LayoutStatics.TopEnd), ((ColorScheme) composer.consume(typographyKey)).w, RectangleShapeKt.RectangleShape);
                            // The remove callback is rebuilt only when index changed or the slot
                            // holds the marker; otherwise the object from rememberedValue() is passed on.
                            // pendingImages is captured but not part of this check.
                            boolean changedIndex = composer.changed(index);
                            Object closeCallback = composer.rememberedValue();
                            if (changedIndex || closeCallback == marker) {
                                closeCallback = new IndexedListLambda(pendingImages, index, 0);
                                composer.updateRememberedValue(closeCallback);
                            }
                            // Clicking the "×" runs the remembered IndexedListLambda built with
                            // pendingImages and this item's index, so each thumbnail's mark refers
                            // to its own position.
                            TextKt.Text("×", PaddingKt.padding(ClickableKt.clickable(closeModifier, false, null, (NoArgFunction) closeCallback, 15), 6.0F, 0.0F, 2), color, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, textFieldColors, composer, 6, 0, 131064);
                            // Closes this image's box; one end(true) per pass matches the
                            // startReusableNode at the top of the pass.
                            composer.end(true);
                            index = nextIndex;
                        }
                        // Ends the loop group -1347495275, and the end(true) after it closes the
                        // preview row node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.startReplaceGroup(664133358);
                    }
                    composer.end(false);
                    // Input row with Start arrangement and LayoutStatics.t; it holds the text
                    // field, a 6.0F spacer and the stop or send button, in that order.
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, LayoutStatics.t, composer, 48);
                    int previewHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
                    ModifierValue previewPadding = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowLayout);
                    Updaters.set(setLocals, composer, previewLocals);
                    Outlined.setCompositeKeyHash(previewHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, previewPadding);
                    // Weight 1.0F with fill true gives the text field all the width the spacer and
                    // the button leave free.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // Passed as the field's shape argument, so the input gets 24.0F rounded
                    // corners.
                    RoundedCornerShape shape = RectangleShapeKt.RoundedCornerShape(24.0F);
                    StaticProvidableCompositionLocal typographyKey = MaterialColorSchemeKt.LocalColorScheme;
                    // focusedContainer and unfocusedContainer both read the same r field, so both override slots in the
                    // call below get one color.
                    long focusedContainer = ((ColorScheme) composer.consume(typographyKey)).r;
                    long unfocusedContainer = ((ColorScheme) composer.consume(typographyKey)).r;
                    long unsetColor = ColorValue.UNSPECIFIED;
                    long unsetValue = ColorValue.UNSPECIFIED;
                    // A separate consume of the same LocalColorScheme; the cache field read and
                    // written below belongs to this ColorScheme object, so each scheme instance
                    // keeps its own cached colors.
                    ColorScheme colors = (ColorScheme) composer.consume(typographyKey);
                    TextSelectionColors selectionColors = (TextSelectionColors) composer.consume(TextSelectionColorsKt.LocalTextSelectionColors);
                    // defaultOutlinedTextFieldColorsCached on the color scheme holds the cached
                    // TextFieldColors. A cached value is replaced through TextFieldColors.copy only
                    // when Intrinsics.areEqual rejects its textSelectionColors against the current
                    // LocalTextSelectionColors value, and the replacement is written back to
                    // defaultOutlinedTextFieldColorsCached.
                    TextFieldColors textFieldColors = colors.defaultOutlinedTextFieldColorsCached;
                    // Once the cache is set, later compositions with the same ColorScheme take
                    // this branch and skip the long token lookup in the else branch.
                    if (textFieldColors != null) {
                        // Intrinsics.areEqual is null-safe, so a null selection colors value on
                        // either side is compared without throwing.
                        if (!Intrinsics.areEqual(textFieldColors.textSelectionColors, selectionColors)) {
                            textFieldColors = TextFieldColors.copy(textFieldColors, selectionColors);
                            colors.defaultOutlinedTextFieldColorsCached = textFieldColors;
                        }
                    } else {
                        // Build the default color set once and cache it on the color scheme
                        long focusedTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusInputColor);
                        long unfocusedTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.InputColor);
                        ColorSchemeKeyTokens disabledInputRole = OutlinedTextFieldTokens.DisabledInputColor;
                        float disabledInputAlpha = OutlinedTextFieldTokens.DisabledInputOpacity;
                        // disabledTextColor and disabledPlaceholderColor are computed the same way: role DisabledInputColor with
                        // alpha DisabledInputOpacity applied through ColorValue.withAlpha.
                        long disabledTextColor = ColorValue.withAlpha(disabledInputAlpha, MaterialColorSchemeKt.fromToken(colors, disabledInputRole));
                        long errorTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorInputColor);
                        ColorSchemeKeyTokens containerRole = OutlinedTextFieldTokens.ContainerColor;
                        // All four container entries resolve the same ContainerColor role, so they
                        // start out equal; the copy further down then replaces the focused and
                        // unfocused ones.
                        long focusedContainerColor = MaterialColorSchemeKt.fromToken(colors, containerRole);
                        long unfocusedContainerColor = MaterialColorSchemeKt.fromToken(colors, containerRole);
                        long disabledContainerColor = MaterialColorSchemeKt.fromToken(colors, containerRole);
                        long errorContainerColor = MaterialColorSchemeKt.fromToken(colors, containerRole);
                        long cursorColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.CaretColor);
                        long errorCursorColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorFocusCaretColor);
                        long focusedIndicatorColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusOutlineColor);
                        long unfocusedIndicatorColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.OutlineColor);
                        // Disabled outline, leading icon, trailing icon, label and supporting text
                        // each take their own disabled opacity token, while text, placeholder,
                        // prefix and suffix share DisabledInputOpacity.
                        long disabledIndicatorColor = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledOutlineOpacity, MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledOutlineColor));
                        long errorIndicatorColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorOutlineColor);
                        long focusedLeadingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusLeadingIconColor);
                        long unfocusedLeadingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.LeadingIconColor);
                        long disabledLeadingIconColor = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledLeadingIconOpacity, MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledLeadingIconColor));
                        long errorLeadingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorLeadingIconColor);
                        long focusedTrailingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusTrailingIconColor);
                        long unfocusedTrailingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.TrailingIconColor);
                        long disabledTrailingIconColor = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledTrailingIconOpacity, MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledTrailingIconColor));
                        long errorTrailingIconColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorTrailingIconColor);
                        long focusedLabelColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusLabelColor);
                        long unfocusedLabelColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.LabelColor);
                        long disabledLabelColor = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledLabelOpacity, MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledLabelColor));
                        long errorLabelColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorLabelColor);
                        ColorSchemeKeyTokens placeholderRole = OutlinedTextFieldTokens.InputPlaceholderColor;
                        long focusedPlaceholderColor = MaterialColorSchemeKt.fromToken(colors, placeholderRole);
                        long unfocusedPlaceholderColor = MaterialColorSchemeKt.fromToken(colors, placeholderRole);
                        long disabledPlaceholderColor = ColorValue.withAlpha(disabledInputAlpha, MaterialColorSchemeKt.fromToken(colors, disabledInputRole));
                        long errorPlaceholderColor = MaterialColorSchemeKt.fromToken(colors, placeholderRole);
                        long focusedSupportingTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.FocusSupportingColor);
                        long unfocusedSupportingTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.SupportingColor);
                        long disabledSupportingTextColor = ColorValue.withAlpha(OutlinedTextFieldTokens.DisabledSupportingOpacity, MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.DisabledSupportingColor));
                        long errorSupportingTextColor = MaterialColorSchemeKt.fromToken(colors, OutlinedTextFieldTokens.ErrorSupportingColor);
                        ColorSchemeKeyTokens prefixRole = OutlinedTextFieldTokens.InputPrefixColor;
                        long focusedPrefixColor = MaterialColorSchemeKt.fromToken(colors, prefixRole);
                        long unfocusedPrefixColor = MaterialColorSchemeKt.fromToken(colors, prefixRole);
                        // In the placeholder, prefix and suffix groups, only the disabled entry is faded with
                        // DisabledInputOpacity. For disabledPlaceholderColor that faded entry comes from
                        // DisabledInputColor, not from InputPlaceholderColor.
                        long disabledPrefixColor = ColorValue.withAlpha(disabledInputAlpha, MaterialColorSchemeKt.fromToken(colors, prefixRole));
                        long errorPrefixColor = MaterialColorSchemeKt.fromToken(colors, prefixRole);
                        ColorSchemeKeyTokens suffixRole = OutlinedTextFieldTokens.InputSuffixColor;
                        long focusedSuffixColor = MaterialColorSchemeKt.fromToken(colors, suffixRole);
                        long unfocusedSuffixColor = MaterialColorSchemeKt.fromToken(colors, suffixRole);
                        long disabledSuffixColor = ColorValue.withAlpha(disabledInputAlpha, MaterialColorSchemeKt.fromToken(colors, suffixRole));
                        long errorSuffixColor = MaterialColorSchemeKt.fromToken(colors, suffixRole);
                        // The eleventh argument is selectionColors, not a color. errorCursorColor comes
                        // before it and focusedIndicatorColor follows it. Keep this order aligned with the
                        // TextFieldColors constructor.
                        textFieldColors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, selectionColors, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor,
                                errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
                        // Storing the new set on colors is what lets the next composition with
                        // this scheme take the non-null branch.
                        colors.defaultOutlinedTextFieldColorsCached = textFieldColors;
                    }
                    // textFieldColors is non-null here on both paths. Only position five (focusedContainer)
                    // and position six (unfocusedContainer) carry real colors. Position eleven is null, and
                    // positions twelve and thirteen get unsetColor. Every other slot passes
                    // unsetValue.
                    TextFieldColors resolvedColors = textFieldColors.copy(unsetValue, unsetValue, unsetValue, unsetValue, focusedContainer, unfocusedContainer, unsetValue, unsetValue, unsetValue, unsetValue, null, unsetColor, unsetColor,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue, unsetValue,
                            unsetValue);
                    // The field's content lambda is remembered under key 106011888 and is the only
                    // place imagePicker and micState are passed; it also gets uiState and the
                    // constant false.
                    ComposableLambda content = ComposableLambdas.rememberComposableLambda(106011888, new ComposableLambdaGroup(5, uiState, imagePicker, micState, false), composer);
                    // The field displays rawText and sends edits to onInputChange, so its text
                    // changes only when a new rawText arrives with a later composition.
                    OutlinedTextFieldKt.OutlinedTextField(rawText, onInputChange, weight, false, null, null, ChatInputSingletons.placeholder, content, null, false, null, null, null, false, 5, 0, shape,
                            resolvedColors, composer, 113246208, 100663296, 1834616);
                    // 6.0F horizontal gap between the text field and the button.
                    SpacerKt.Spacer(composer, SizeKt.width(baseModifier, 6.0F));
                    // The stop button stands in for the send button while uiState.isGenerating is
                    // true; the two branches use different group keys, 234134659 and 234284668.
                    if (uiState.isGenerating) {
                        composer.startReplaceGroup(234134659);
                        // changedInstance compares the viewModel instance, so the stop callback is
                        // rebuilt only when a different ChatViewModel object arrives or the slot
                        // still holds the marker.
                        boolean changedViewModel = composer.changedInstance(viewModel);
                        Object callback = composer.rememberedValue();
                        if (changedViewModel || callback == marker) {
                            // Variant 0 of ViewModelActionLambda over viewModel; StopButton gets
                            // it as its click callback.
                            callback = new ViewModelActionLambda(viewModel, 0);
                            composer.updateRememberedValue(callback);
                        }
                        ChatInputControls.StopButton((NoArgFunction) callback, PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 5.0F, 7), composer, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(234284668);
                        // hasItems is true when StringUtils.isBlank(rawText) is false or when at
                        // least one pending item exists, so pending items alone are enough.
                        boolean hasItems = !StringUtils.isBlank(rawText) || !pendingImages.isEmpty();
                        // The three checks are joined with | rather than ||, so each one runs and
                        // records its value in every composition; short-circuiting would skip
                        // calls and shift the slots read after them.
                        boolean changedAny = composer.changedInstance(viewModel) | composer.changed(rawText) | composer.changed(onInputChange);
                        Object callback = composer.rememberedValue();
                        // pendingImages is captured by SendActionLambda but is not part of the rebuild
                        // check.
                        if (changedAny || callback == marker) {
                            // SendActionLambda variant 1 captures rawText by value, and
                            // changed(rawText) is tracked, so every text change yields a new
                            // callback holding the current text.
                            callback = new SendActionLambda(viewModel, rawText, pendingImages, onInputChange, 1);
                            composer.updateRememberedValue(callback);
                        }
                        ChatInputControls.SendButton(384, (NoArgFunction) callback, composer, PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, 5.0F, 7), hasItems);
                        composer.end(false);
                    }
                    // The first end(true) closes the input row and the second the outer column,
                    // matching the two startReusableNode calls that opened them.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                // Reached when shouldExecute returns false; the captures have been cast but none
                // of them is read.
                composer.skipToGroupEnd();
                return unit;
            }

            case 1: {
                NodeSetter setModifier = LayoutStatics.SetModifier;
                NodeSetter setHash = LayoutStatics.SetCompositeKeyHash;
                NodeSetter setLocals = LayoutStatics.SetCompositionLocalMap;
                NodeSetter setPolicy = LayoutStatics.SetMeasurePolicy;
                // Six captures are ValueState holders and one is an AiProvider; each getValue()
                // result is cast where it is read, so each holder must hold the type its cast
                // names: String, List or Boolean.
                ValueState nameLookup = (ValueState) firstCapture;
                ValueState baseUrlLookup = (ValueState) secondCapture;
                ValueState apiKeyLookup = (ValueState) thirdCapture;
                AiProvider provider = (AiProvider) fourthCapture;
                ValueState modelsLookup = (ValueState) fifthCapture;
                ValueState newModelLookup = (ValueState) sixthCapture;
                ValueState visionLookup = (ValueState) seventhCapture;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Rows in this form use Start arrangement with CenterVertically, so the switch,
                // label and icon button in a row share one vertical center.
                VerticalAlignment rowVertical = LayoutStatics.CenterVertically;
                // Columns in this form use Top arrangement with this Start alignment.
                HorizontalAlignment boxArrangement = LayoutStatics.Start;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // rememberScrollState keeps the scroll position in the composer across
                    // recompositions, and verticalScroll on the outer column makes the whole form
                    // scroll.
                    ScrollState scheme = ScrollKt.rememberScrollState(composer);
                    ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                    ModifierValue sized = ScrollKt.verticalScroll(baseModifier, scheme, true);
                    MeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(boxAlignment, boxArrangement, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    ModifierValue modifier = ComposedModifierKt.materializeModifier(composer, sized);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, boxMeasure);
                    Updaters.set(setLocals, composer, boxLocals);
                    Outlined.setCompositeKeyHash(hash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modifier);
                    // Each field's text is read from its holder when this body runs, so the field
                    // shows whatever the holder holds at that moment.
                    String name = (String) nameLookup.getValue();
                    FillElement alignment = SizeKt.FillWholeMaxWidth;
                    boolean nameChanged = composer.changed(nameLookup);
                    Object nameCallback = composer.rememberedValue();
                    // Same pattern for every field in this form: the ValueChangeLambda is rebuilt
                    // only when changed() reports a different holder or the slot holds the marker,
                    // and its int argument (13, 14, 15, 16 and 17 across the five uses) is passed
                    // on unread here.
                    if (nameChanged || nameCallback == marker) {
                        nameCallback = new ValueChangeLambda(nameLookup, 13);
                        composer.updateRememberedValue(nameCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(name, (OneArgFunction) nameCallback, alignment, false, null, ProviderFormSingletons.firstFieldLabel, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 8.0F));
                    String baseUrl = (String) baseUrlLookup.getValue();
                    boolean baseUrlChanged = composer.changed(baseUrlLookup);
                    Object baseUrlCallback = composer.rememberedValue();
                    if (baseUrlChanged || baseUrlCallback == marker) {
                        baseUrlCallback = new ValueChangeLambda(baseUrlLookup, 14);
                        composer.updateRememberedValue(baseUrlCallback);
                    }
                    // Only the base URL field sets a placeholder,
                    // ProviderFormSingletons.secondFieldPlaceholder.
                    OutlinedTextFieldKt.OutlinedTextField(baseUrl, (OneArgFunction) baseUrlCallback, alignment, false, null, ProviderFormSingletons.secondFieldLabel, ProviderFormSingletons.secondFieldPlaceholder, null, null, false, null, null, null,
                            true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 8.0F));
                    String apiKey = (String) apiKeyLookup.getValue();
                    // A fresh KeyboardOptions is built in each composition and passed only to the
                    // API key field; the other fields pass null in that position.
                    KeyboardOptions apiKeyOptions = new KeyboardOptions();
                    boolean apiKeyChanged = composer.changed(apiKeyLookup);
                    Object apiKeyCallback = composer.rememberedValue();
                    if (apiKeyChanged || apiKeyCallback == marker) {
                        apiKeyCallback = new ValueChangeLambda(apiKeyLookup, 15);
                        composer.updateRememberedValue(apiKeyCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(apiKey, (OneArgFunction) apiKeyCallback, alignment, false, null, ProviderFormSingletons.thirdFieldLabel, null, null, null, false, apiKeyOptions, null, null, true,
                            0, 0, null, null, composer, 1573248, 12582912, 8241080);
                    // The link row is emitted only when StringUtils.isBlank(provider.keyUrl) is
                    // false. Its callback tracks both uriHandler and provider.
                    if (!StringUtils.isBlank(provider.keyUrl)) {
                        composer.startReplaceGroup(1070117561);
                        SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 4.0F));
                        // The LocalUriHandler value must be an AndroidUriHandler, or this cast
                        // throws; it is consumed only when the link row is shown.
                        AndroidUriHandler uriHandler = (AndroidUriHandler) composer.consume(CompositionLocalsKt.LocalUriHandler);
                        TextStyle linkStyle = ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelMedium;
                        long linkColor = ((ColorScheme) composer.consume(MaterialColorSchemeKt.LocalColorScheme)).a;
                        boolean linkChanged = composer.changedInstance(uriHandler) | composer.changedInstance(provider);
                        Object linkCallback = composer.rememberedValue();
                        if (linkChanged || linkCallback == marker) {
                            // OpenLinkLambda variant 1 gets uriHandler and provider, and clicking
                            // the underlined link text runs it.
                            linkCallback = new OpenLinkLambda(uriHandler, provider, 1);
                            composer.updateRememberedValue(linkCallback);
                        }
                        // The fixed link text is underlined through TextDecoration.UNDERLINE and
                        // colored from the scheme's a field, in labelMedium.
                        TextKt.Text("前往官网登录并申请 API Key ↗",
                                PaddingKt.padding(ClickableKt.clickable(baseModifier, false, null, (NoArgFunction) linkCallback, 15), 0.0F, 4.0F, 1), linkColor, 0L, null, null, 0L,
                                TextDecoration.UNDERLINE, null, 0L, 0, false, 0, 0, linkStyle, composer, 805306374, 0, 130552);
                    } else {
                        // The else key 1051864110 differs from the if key, so the composer does
                        // not reuse the link row's slots for the empty branch.
                        composer.startReplaceGroup(1051864110);
                    }
                    composer.end(false);
                    // 12.0F gap before the model list heading, which is drawn in labelLarge.
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 12.0F));
                    TextKt.Text("模型列表", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelLarge, composer, 6, 0, 131070);
                    // Key -242549326 wraps all model rows; its end(false) follows the loop.
                    composer.startReplaceGroup(-242549326);
                    // The list from modelsLookup must hold ModelInfo elements, or the cast below
                    // throws. An empty list emits no rows, but the startReplaceGroup/end(false) pair
                    // around the loop still runs.
                    Iterator modelIterator = ((List) modelsLookup.getValue()).iterator();
                    int index = 0;
                    while (modelIterator.hasNext()) {
                        Object item = modelIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each ModelInfo yields one full-width row: a weighted column with the id,
                        // then a nested row with the vision switch, its label and the remove
                        // button.
                        ModelInfo info = (ModelInfo) item;
                        FillElement rowAlignment = SizeKt.FillWholeMaxWidth;
                        MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                        int previewHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
                        // This row's modifier is SizeKt.FillWholeMaxWidth, unlike the rows below, which use
                        // baseModifier.
                        ModifierValue modelRowModifier = ComposedModifierKt.materializeModifier(composer, rowAlignment);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, rowLayout);
                        Updaters.set(setLocals, composer, previewLocals);
                        Outlined.setCompositeKeyHash(previewHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, modelRowModifier);
                        // The id column gets weight 1.0F with fill true, so the vision row after
                        // it keeps its own width and the id takes the rest.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy idBoxMeasure = ColumnKt.columnMeasurePolicy(boxAlignment, boxArrangement, composer, 0);
                        int imageHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap imageLocals = composer.currentCompositionLocalMap();
                        ModifierValue previewPadding = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, idBoxMeasure);
                        Updaters.set(setLocals, composer, imageLocals);
                        Outlined.setCompositeKeyHash(imageHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, previewPadding);
                        String infoId = info.id;
                        StaticProvidableCompositionLocal typographyKey = MaterialTypographyKt.LocalTypography;
                        // The id text uses bodyMedium from the same LocalTypography key that the
                        // vision label reads for labelSmall.
                        TextKt.Text(infoId, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyKey)).bodyMedium,
                                composer, 0, 24960, 110590);
                        // Closes the id column; the vision row opened next is its sibling inside
                        // the model row.
                        composer.end(true);
                        MeasurePolicy visionRowLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                        int visionRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap visionRowLocals = composer.currentCompositionLocalMap();
                        ModifierValue previewModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setPolicy, composer, visionRowLayout);
                        Updaters.set(setLocals, composer, visionRowLocals);
                        Outlined.setCompositeKeyHash(visionRowHash, composer, setHash, composer);
                        Updaters.set(setModifier, composer, previewModifier);
                        boolean supportsVision = info.supportsVision;
                        // The toggle callback is rebuilt when index or info changes; it is built
                        // from index, variant 0, modelsLookup and info.
                        boolean toggleChanged = composer.changed(index) | composer.changed(info);
                        Object toggleCallback = composer.rememberedValue();
                        if (toggleChanged || toggleCallback == marker) {
                            toggleCallback = new IndexedValueChangeLambda(index, 0, modelsLookup, info);
                            composer.updateRememberedValue(toggleCallback);
                        }
                        // The switch shows info.supportsVision as read in this pass and reports
                        // changes through the remembered IndexedValueChangeLambda.
                        StyleStateSwitchKt.Switch(supportsVision, (OneArgFunction) toggleCallback, null, false, null, composer, 0);
                        TextKt.Text("视觉", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyKey)).labelSmall, composer, 6, 0, 131070);
                        // The remove callback tracks only index; this is IndexedListLambda variant
                        // 1 over modelsLookup, while case 0 uses variant 0 over pendingImages.
                        boolean indexChanged = composer.changed(index);
                        Object removeCallback = composer.rememberedValue();
                        if (indexChanged || removeCallback == marker) {
                            removeCallback = new IndexedListLambda(modelsLookup, index, 1);
                            composer.updateRememberedValue(removeCallback);
                        }
                        IconButtonKt.IconButton((NoArgFunction) removeCallback, null, false, null, null, ProviderFormSingletons.removeIcon, composer, 1572864, 62);
                        // The first end(true) closes the vision row and the second the model row;
                        // one such pair per pass keeps node starts and ends balanced.
                        composer.end(true);
                        composer.end(true);
                        // Advancing at the end of the pass means the first model gets index 0 and,
                        // for a list of three, the last gets 2.
                        index = nextIndex;
                    }
                    // Closes key -242549326; an empty model list still passes through this start
                    // and end.
                    composer.end(false);
                    SpacerKt.Spacer(composer, SizeKt.height(baseModifier, 4.0F));
                    // Row for entering a new model id, with a weighted text field, an 8.0F spacer
                    // and the add button.
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                    int previewHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
                    ModifierValue modelRowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowLayout);
                    Updaters.set(setLocals, composer, previewLocals);
                    Outlined.setCompositeKeyHash(previewHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, modelRowModifier);
                    // newModelLookup must hold a String, or this cast throws.
                    String newModelId = (String) newModelLookup.getValue();
                    // Weight 1.0F with fill true lets the new id field take the width the spacer
                    // and the button leave.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    boolean newModelChanged = composer.changed(newModelLookup);
                    Object newModelCallback = composer.rememberedValue();
                    if (newModelChanged || newModelCallback == marker) {
                        newModelCallback = new ValueChangeLambda(newModelLookup, 16);
                        composer.updateRememberedValue(newModelCallback);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(newModelId, (OneArgFunction) newModelCallback, weight, false, null, ProviderFormSingletons.newModelLabel, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer, 1572864, 12582912, 8257464);
                    SpacerKt.Spacer(composer, SizeKt.width(baseModifier, 8.0F));
                    // The add callback is rebuilt when newModelLookup or visionLookup changes.
                    // modelsLookup is captured but not checked.
                    boolean addChanged = composer.changed(newModelLookup) | composer.changed(visionLookup);
                    Object addCallback = composer.rememberedValue();
                    if (addChanged || addCallback == marker) {
                        // StateActionLambda variant 12 receives newModelLookup, modelsLookup and
                        // visionLookup, and the add button runs it on click.
                        addCallback = new StateActionLambda(newModelLookup, modelsLookup, visionLookup, 12);
                        composer.updateRememberedValue(addCallback);
                    }
                    // The add button's content is the shared
                    // ProviderFormSingletons.addButtonContent.
                    ButtonKt.TextButton((NoArgFunction) addCallback, null, false, null, null, null, null, ProviderFormSingletons.addButtonContent, composer, 805306368, 510);
                    // Closes the new-model row before the footer row starts, so the two rows are
                    // siblings in the scrolling column.
                    composer.end(true);
                    // Footer row holding a switch bound to visionLookup and its fixed label.
                    MeasurePolicy footerLayout = RowKt.rowMeasurePolicy(rowPolicy, rowVertical, composer, 48);
                    int imageHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap imageLocals = composer.currentCompositionLocalMap();
                    ModifierValue previewPadding = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, footerLayout);
                    Updaters.set(setLocals, composer, imageLocals);
                    Outlined.setCompositeKeyHash(imageHash, composer, setHash, composer);
                    Updaters.set(setModifier, composer, previewPadding);
                    // visionLookup must hold a Boolean. A null value throws NullPointerException on
                    // unboxing.
                    boolean visionEnabled = ((Boolean) visionLookup.getValue()).booleanValue();
                    boolean visionChanged = composer.changed(visionLookup);
                    Object visionCallback = composer.rememberedValue();
                    if (visionChanged || visionCallback == marker) {
                        visionCallback = new ValueChangeLambda(visionLookup, 17);
                        composer.updateRememberedValue(visionCallback);
                    }
                    // The switch shows visionEnabled and reports changes through ValueChangeLambda
                    // variant 17 over visionLookup.
                    StyleStateSwitchKt.Switch(visionEnabled, (OneArgFunction) visionCallback, null, false, null, composer, 0);
                    TextKt.Text("新模型支持视觉（图片理解）", null,
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(MaterialTypographyKt.LocalTypography)).labelMedium, composer, 6, 0,
                            131070);
                    // The first end(true) closes the footer row and the second the scrolling
                    // column opened at the top of this case.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                // Reached when shouldExecute returns false; only skipToGroupEnd runs, so no
                // holder's value is read.
                composer.skipToGroupEnd();
                return unit;
            }

            default: {
                // The default case handles every caseIndex other than 0 and 1. Its captures are
                // two text lookups, onOpenSessions, menuOpen, viewModel, onOpenSettings and
                // showRestartDialog.
                ValueState nameLookup = (ValueState) firstCapture;
                ValueState baseUrlLookup = (ValueState) secondCapture;
                NoArgFunction onOpenSessions = (NoArgFunction) thirdCapture;
                ValueState menuOpen = (ValueState) fourthCapture;
                ChatViewModel viewModel = (ChatViewModel) fifthCapture;
                NoArgFunction onOpenSettings = (NoArgFunction) sixthCapture;
                ValueState showRestartDialog = (ValueState) seventhCapture;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The variable named shape holds the TopAppBarColors from
                    // CardKt.topAppBarColors and is passed to TopAppBar as its seventh argument.
                    TopAppBarColors shape = CardKt.topAppBarColors(composer);
                    // Each content lambda gets its own fixed key in rememberComposableLambda.
                    // TopBarActions takes six of the seven captures, and onOpenSessions goes only
                    // to CallbackContentLambda.
                    AppBarKt.TopAppBar(ComposableLambdas.rememberComposableLambda(420190606, new TwoCaptureContentLambda(8, nameLookup, baseUrlLookup), composer), null, ComposableLambdas.rememberComposableLambda(947584656, new CallbackContentLambda(1, onOpenSessions), composer),
                            ComposableLambdas.rememberComposableLambda(-888958791, new TopBarActions(nameLookup, menuOpen, viewModel, onOpenSettings, baseUrlLookup, showRestartDialog), composer), 0.0F, null, shape, composer, 3462,
                            178);
                } else {
                    // When shouldExecute returns false the top bar is skipped, and both paths
                    // reach the single return below.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
