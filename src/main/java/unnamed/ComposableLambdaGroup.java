/*
 * Packs many small two-argument functions into one class: a tag fixed at construction picks which
 * case of apply runs, and three untyped slots hold the objects that case needs. Most cases cast p0
 * to a Composer and p1 to an int of flags. They then either emit layout nodes and remembered
 * actions directly or hand the slots to another composable with constant flags. Tags 9 and 13
 * instead treat p0 as a float and drive animation or drag state. The constructors differ only in
 * argument order, so a caller must put each object in the slot its tag's case casts. Every case
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.renrilin.app.domain.model.CustomTool;

public final class ComposableLambdaGroup implements BinaryLambda {
    /**
     * Chooses the case of apply. Values 0 to 17 have their own cases, and any other value,
     * negatives included, falls to the default case.
     */
    public final int tag;
    /**
     * The three slots are untyped and each case casts them to what it needs. An object placed in
     * the wrong slot for its tag fails with ClassCastException only when apply runs, not when the
     * group is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The tag comes from the first int. The second argument is stored in second and the third in
     * first.
     */
    public ComposableLambdaGroup(int tag, Object second, Object first, Object third, boolean flag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The tag comes from the last int. The lambda is kept in third.
     */
    public ComposableLambdaGroup(Object first, Object second, ComposeLambda lambda, int input, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = lambda;
    }

    /**
     * Here each argument lands in the slot of the same name, with the tag passed last.
     */
    public ComposableLambdaGroup(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The handler is kept in third. The tag comes from the last int.
     */
    public ComposableLambdaGroup(Function1 handler, Object first, Object second, int input, int tag) {
        this.tag = tag;
        this.third = handler;
        this.first = first;
        this.second = second;
    }

    /**
     * The tag is always 17. Each argument is placed where case 17 reads it: pairingState in first,
     * the lookup in second, the tool in third.
     */
    public ComposableLambdaGroup(PairingState pairingState, CustomTool tool, SnapshotMutableStateImpl lookup) {
        this.tag = 17;
        this.first = pairingState;
        this.third = tool;
        this.second = lookup;
    }

    // Each tag selects one composable body or callback bound to the captured objects.
    @Override
    public final Object apply(Object p0, Object p1) {
        switch (this.tag) {
            case 0:
                // Case 0 builds a column. When permissionGranted holds true, the column holds a
                // fixed-height box with the camera preview; otherwise it holds a text, a spacer
                // and a text button wired to host.
                final ResultLauncher host = (ResultLauncher)this.first;
                final SnapshotMutableStateImpl permissionGranted = (SnapshotMutableStateImpl)this.second;
                final Function1 onCodeScanned = (Function1)this.third;
                final Composer composeRuntime = (Composer)p0;
                final int intValue = (int)p1;
                // The skip test used by every composing case: shouldExecute receives the lowest
                // bit of p1 and whether the two lowest bits differ from 2. For p1 = 2 or 6 that
                // second value is false, and for p1 = 0, 1 or 3 it is true. When the test fails,
                // the body is not run and skipToGroupEnd moves past the group instead.
                if (composeRuntime.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The measure policy, key hash, local map and materialized modifier are all
                    // obtained before startNode and written onto the node after it exists. The
                    // same sequence opens every layout node in this class, and each such node is
                    // closed later by end(true).
                    final ColumnPolicy rememberLayout = Layouts.columnMeasurePolicy(Palette.surface, Layouts.START, composeRuntime, 0);
                    final int hashCode = Long.hashCode(composeRuntime.compoundKeyHash);
                    final LocalMap currentCompositionLocalMap = composeRuntime.currentCompositionLocalMap();
                    final Modifier materialize = Modifiers.materialize(composeRuntime, EmptyModifier.INSTANCE);
                    composeRuntime.startNode();
                    // When inserting is true this position has no node yet, so createNode builds
                    // one. Otherwise useNode takes the existing node rather than adding a second.
                    if (composeRuntime.inserting) {
                        composeRuntime.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composeRuntime.useNode();
                    }
                    Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime, rememberLayout);
                    Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime, currentCompositionLocalMap);
                    Updater.set(Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime, hashCode);
                    Updater.applyKeyHash(composeRuntime);
                    Updater.set(Layouts.SET_MODIFIER, composeRuntime, materialize);
                    // The value is read and cast to Boolean on every run of this body. The two
                    // branches open replaceable groups with different keys, and each branch closes
                    // its own group with end(false) before the shared end(true) that closes the
                    // column.
                    if ((Boolean)permissionGranted.getValue()) {
                        composeRuntime.startReplaceableGroup(-45308284);
                        // The modifier chain starts from full width at height 300, clips it to a
                        // rounded shape of 14, then adds a fixed ARGB background.
                        final Modifier modifier = BackgroundKt.background(Clips.clip(ModifierSpecsKt.height(ModifierSpecsKt.FillWholeMaxWidth, 300.0f), RoundedShape.rounded(14.0f)), Colors.fromArgb(4279243545L), StateBase.INSTANCE);
                        final BoxPolicy boxPolicy = BoxKt.measurePolicy(Layouts.CENTER, false);
                        final int hashCode2 = Long.hashCode(composeRuntime.compoundKeyHash);
                        final LocalMap currentCompositionLocalMap2 = composeRuntime.currentCompositionLocalMap();
                        final Modifier materialize2 = Modifiers.materialize(composeRuntime, modifier);
                        composeRuntime.startNode();
                        if (composeRuntime.inserting) {
                            composeRuntime.createNode(NodeConstructors.CONSTRUCTOR);
                        }
                        else {
                            composeRuntime.useNode();
                        }
                        Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime, boxPolicy);
                        Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime, currentCompositionLocalMap2);
                        OutlinedHelpers.updateCompositeKeyHash(hashCode2, composeRuntime, Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime);
                        Updater.set(Layouts.SET_MODIFIER, composeRuntime, materialize2);
                        // The preview fills the whole box and receives onCodeScanned. The overlay
                        // is a 190 square placed at the box center, and the text after it is
                        // placed at bottom center.
                        CameraPreviewKt.CameraPreview(48, onCodeScanned, composeRuntime, ModifierSpecsKt.FillWholeMaxSize);
                        CameraPreviewKt.ScanlineOverlay(ModifierSpecsKt.size(Layouts.BOX_SCOPE.refFor(Layouts.CENTER), 190.0f), composeRuntime, 0);
                        // The text color is baseColor at 0.85 alpha. The style is taken from the
                        // typography consumed through LocalTypography.
                        final long withAlpha = ColorValue.withAlpha(0.85f, ColorValue.baseColor);
                        final TextStyle style = ((ThemeTypography)composeRuntime.consume(ThemeColors.LocalTypography)).style;
                        final String text = "\u5bf9\u51c6 PC \u5c4f\u5e55\u4e0a\u7684\u914d\u5bf9\u4e8c\u7ef4\u7801";
                        final Modifier refFor = Layouts.BOX_SCOPE.refFor(Layouts.BOTTOM_CENTER);
                        TextKt.Text(text, PaddingKt.padding(refFor, 0.0f, 0.0f, 0.0f, 10.0f, 7), withAlpha, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composeRuntime, 390, 0, 131064);
                        // end(true) closes the inner box node and end(false) closes the
                        // replaceable group opened for this branch, leaving only the column open.
                        composeRuntime.end(true);
                        composeRuntime.end(false);
                    }
                    else {
                        composeRuntime.startReplaceableGroup(-44180814);
                        final String text2 = "\u9700\u8981\u76f8\u673a\u6743\u9650\u6765\u626b\u63cf PC \u5c4f\u5e55\u4e0a\u7684\u914d\u5bf9\u4e8c\u7ef4\u7801\u3002";
                        TextKt.Text(text2, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composeRuntime, 6, 0, 262142);
                        SpacerKt.Spacer(composeRuntime, ModifierSpecsKt.height(EmptyModifier.INSTANCE, 8.0f));
                        // The remember step used throughout: the stored value is reused unless the
                        // key reports a change or the slot still holds EMPTY, in which case a new
                        // action is built and stored. For example, the first run finds EMPTY and
                        // creates a HostAction, and later runs with the same host get that same
                        // object back.
                        final boolean changed = composeRuntime.changed(host);
                        final Object rememberedValue = composeRuntime.rememberedValue();
                        Object grantAction;
                        if (changed || rememberedValue == Composer.EMPTY) {
                            grantAction = new HostAction(host, 2);
                            composeRuntime.updateRememberedValue(grantAction);
                        }
                        else {
                            grantAction = rememberedValue;
                        }
                        // The remembered host action becomes the button's click handler, with
                        // grantPermission as its label content.
                        Buttons.textButton((ResultProvider)grantAction, null, false, null, null, null, null, null, ButtonLabels.grantPermission, composeRuntime, 805306368, 510);
                        composeRuntime.end(false);
                    }
                    composeRuntime.end(true);
                }
                else {
                    composeRuntime.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                // This and the other delegating cases (3, 4, 7, 8, 15 and 16) ignore p1 and pass a
                // constant through updateChangedFlags. They run no skip test of their own here.
                final ResultProvider resultProvider = (ResultProvider)this.first;
                final DialogProperties inheritPolicy = (DialogProperties)this.second;
                final Section section = (Section)this.third;
                final Composer composeRuntime2 = (Composer)p0;
                Panels.rows(resultProvider, inheritPolicy, section, composeRuntime2, ChangedFlags.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 2:
                final Modifier modifier2 = (Modifier)this.first;
                final SnapshotMutableStateImpl sectionOpen = (SnapshotMutableStateImpl)this.second;
                final Section section2 = (Section)this.third;
                final Composer composeRuntime3 = (Composer)p0;
                final int intValue3 = (int)p1;
                if (composeRuntime3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    final Object rememberedValue2 = composeRuntime3.rememberedValue();
                    Object toggleAction;
                    // No key is checked here, so the LookupAction built on first composition is
                    // kept for as long as this slot lives, even if sectionOpen changes.
                    if (rememberedValue2 != Composer.EMPTY) {
                        toggleAction = rememberedValue2;
                    }
                    else {
                        toggleAction = new LookupAction(sectionOpen, 0);
                        composeRuntime3.updateRememberedValue(toggleAction);
                    }
                    // The click handler is attached to the caller's modifier2, so the whole
                    // centered box around the section is the click target.
                    final Modifier clickable = Clickables.clickable(modifier2, (Function1)toggleAction);
                    final BoxPolicy boxPolicy2 = BoxKt.measurePolicy(Layouts.CENTER, true);
                    final int hashCode3 = Long.hashCode(composeRuntime3.compoundKeyHash);
                    final LocalMap currentCompositionLocalMap3 = composeRuntime3.currentCompositionLocalMap();
                    final Modifier materialize3 = Modifiers.materialize(composeRuntime3, clickable);
                    composeRuntime3.startNode();
                    if (composeRuntime3.inserting) {
                        composeRuntime3.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composeRuntime3.useNode();
                    }
                    Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime3, boxPolicy2);
                    Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime3, currentCompositionLocalMap3);
                    Updater.set(Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime3, hashCode3);
                    Updater.applyKeyHash(composeRuntime3);
                    Updater.set(Layouts.SET_MODIFIER, composeRuntime3, materialize3);
                    // The section renders inside the clickable box. end(true) then closes
                    // that box node.
                    section2.render(composeRuntime3, 0);
                    composeRuntime3.end(true);
                }
                else {
                    composeRuntime3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                // The slots are read in the order third, first, second, which is the argument
                // order Equivalence.effect receives.
                final Function1 eventFunction2 = (Function1)this.third;
                final Modifier modifier3 = (Modifier)this.first;
                final Function1 eventFunction3 = (Function1)this.second;
                final Composer composeRuntime4 = (Composer)p0;
                Equivalence.effect(eventFunction2, modifier3, eventFunction3, composeRuntime4, ChangedFlags.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 4:
                final Modifier modifier4 = (Modifier)this.first;
                final Sizes sizes = (Sizes)this.second;
                final Section section3 = (Section)this.third;
                final Composer composeRuntime5 = (Composer)p0;
                TextFieldStyles.textField(modifier4, sizes, section3, composeRuntime5, ChangedFlags.updateChangedFlags(3073));
                return UnitValue.INSTANCE;
            case 5:
                // Builds a start-arranged, vertically centered row of up to two icon buttons, each
                // of size 40.
                final ToolSettings toolSettings = (ToolSettings)this.second;
                final ResultLauncher host3 = (ResultLauncher)this.first;
                final BaseMicButtonState micState = (BaseMicButtonState)this.third;
                final Composer composeRuntime6 = (Composer)p0;
                final int intValue6 = (int)p1;
                if (composeRuntime6.shouldExecute(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    final ColumnPolicy rememberLayout2 = RowLayout.rowMeasurePolicy(Arrangements.START, Layouts.CENTER_VERTICALLY, composeRuntime6, 0);
                    final int hashCode4 = Long.hashCode(composeRuntime6.compoundKeyHash);
                    final LocalMap currentCompositionLocalMap4 = composeRuntime6.currentCompositionLocalMap();
                    final Modifier materialize4 = Modifiers.materialize(composeRuntime6, EmptyModifier.INSTANCE);
                    composeRuntime6.startNode();
                    if (composeRuntime6.inserting) {
                        composeRuntime6.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composeRuntime6.useNode();
                    }
                    Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime6, rememberLayout2);
                    Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime6, currentCompositionLocalMap4);
                    Updater.set(Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime6, hashCode4);
                    Updater.applyKeyHash(composeRuntime6);
                    Updater.set(Layouts.SET_MODIFIER, composeRuntime6, materialize4);
                    // Both branches start a replaceable group, so the single end(false) after
                    // the if closes whichever was opened. The disabled branch emits nothing else.
                    if (toolSettings.enabled) {
                        composeRuntime6.startReplaceableGroup(-121858116);
                        final boolean changed2 = composeRuntime6.changed(host3);
                        final Object rememberedValue3 = composeRuntime6.rememberedValue();
                        Object action;
                        if (changed2 || rememberedValue3 == Composer.EMPTY) {
                            // This action is keyed on host3 with changed, while the mic action
                            // below is keyed with changedInstance.
                            action = new HostAction(host3, 0);
                            composeRuntime6.updateRememberedValue(action);
                        }
                        else {
                            action = rememberedValue3;
                        }
                        final Modifier paddingAllStrict = ModifierSpecsKt.size(EmptyModifier.INSTANCE, 40.0f);
                        Buttons.iconButton((ResultProvider)action, paddingAllStrict, false, null, null, ToolbarIcons.hostIcon, composeRuntime6, 1572912, 60);
                    }
                    else {
                        composeRuntime6.startReplaceableGroup(-175348554);
                    }
                    composeRuntime6.end(false);
                    // changedInstance compares by reference, so a new mic state object rebuilds the
                    // action even if it is equal to the old one.
                    final boolean changedInstance = composeRuntime6.changedInstance(micState);
                    final Object rememberedValue4 = composeRuntime6.rememberedValue();
                    Object action2;
                    if (changedInstance || rememberedValue4 == Composer.EMPTY) {
                        action2 = new ToolAction(10, micState);
                        composeRuntime6.updateRememberedValue(action2);
                    }
                    else {
                        action2 = rememberedValue4;
                    }
                    final Modifier paddingAllStrict2 = ModifierSpecsKt.size(EmptyModifier.INSTANCE, 40.0f);
                    // This button is always shown. Its icon is a remembered composable lambda over
                    // the same mic state.
                    Buttons.iconButton((ResultProvider)action2, paddingAllStrict2, false, null, null, ComposableLambdas.rememberComposableLambda(-556949202, new LambdaBlock(6, micState), composeRuntime6), composeRuntime6, 1572912, 60);
                    composeRuntime6.end(true);
                }
                else {
                    composeRuntime6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                // Case 6 reads the current values of uiState and inputText on each run and passes
                // them, along with the remembered text-change action, to ChatComponents.render.
                final ChatViewModel chatViewModel = (ChatViewModel)this.first;
                final SnapshotMutableStateImpl uiState = (SnapshotMutableStateImpl)this.second;
                final SnapshotMutableStateImpl inputText = (SnapshotMutableStateImpl)this.third;
                final Composer composeRuntime7 = (Composer)p0;
                final int intValue7 = (int)p1;
                if (composeRuntime7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    final ToolSettings toolSettings2 = (ToolSettings)uiState.getValue();
                    final String currentText = (String)inputText.getValue();
                    // Only chatViewModel is a key. inputText is captured by the action, but
                    // swapping that lookup object alone does not rebuild it.
                    final boolean changed3 = composeRuntime7.changed(chatViewModel);
                    final Object rememberedValue5 = composeRuntime7.rememberedValue();
                    Object onTextChange;
                    if (changed3 || rememberedValue5 == Composer.EMPTY) {
                        // The action captures both chatViewModel and inputText, so it can reach
                        // the model and the text lookup when it is invoked.
                        onTextChange = new ModelAction(chatViewModel, inputText, 1);
                        composeRuntime7.updateRememberedValue(onTextChange);
                    }
                    else {
                        onTextChange = rememberedValue5;
                    }
                    ChatComponents.render(toolSettings2, chatViewModel, currentText, (Function1)onTextChange, null, composeRuntime7, 72);
                }
                else {
                    composeRuntime7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                final PermissionState permissionState = (PermissionState)this.first;
                final ScanStatus scanStatus = (ScanStatus)this.second;
                final Section section4 = (Section)this.third;
                final Composer composeRuntime8 = (Composer)p0;
                SettingsScreens.show(permissionState, scanStatus, section4, composeRuntime8, ChangedFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 8:
                final Modifier modifier5 = (Modifier)this.first;
                final Focus focus = (Focus)this.second;
                final Section section5 = (Section)this.third;
                final Composer composeRuntime9 = (Composer)p0;
                Controls.show(modifier5, focus, section5, composeRuntime9, ChangedFlags.updateChangedFlags(385));
                return UnitValue.INSTANCE;
            case 9:
                final TaskScope coroutineScope = (TaskScope)this.first;
                final AnimatedValue animationState = (AnimatedValue)this.second;
                final SliderModel slider = (SliderModel)this.third;
                // Case 9 unboxes p0 as the target value and ignores p1. The slide runs inside
                // coroutineScope through LaunchHelper.launch, and it is built from the target,
                // animationState and slider.
                final float targetValue = (float)p0;
                LaunchHelper.launch(coroutineScope, null, new SlideAnimation(targetValue, animationState, slider, null), 3);
                return UnitValue.INSTANCE;
            case 10:
                // In this case, slot second holds editorOpen and slot first holds chatSession, the
                // reverse of what their order in the lambda might suggest.
                final SnapshotMutableStateImpl editorOpen = (SnapshotMutableStateImpl)this.second;
                final ChatSession chatSession = (ChatSession)this.first;
                final SnapshotMutableStateImpl editing = (SnapshotMutableStateImpl)this.third;
                final Composer composeRuntime10 = (Composer)p0;
                final int intValue10 = (int)p1;
                if (composeRuntime10.shouldExecute(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    final boolean changedInstance2 = composeRuntime10.changedInstance(editorOpen);
                    final boolean changed4 = composeRuntime10.changed(chatSession);
                    final Object rememberedValue6 = composeRuntime10.rememberedValue();
                    Object newProvider;
                    // The non-short-circuit | makes both the changedInstance and the changed call
                    // run on every pass, whatever the first one returns. If either key changed, a
                    // new PresetCreator is built.
                    if (changedInstance2 | changed4 || rememberedValue6 == Composer.EMPTY) {
                        // editing is captured but is not a key.
                        newProvider = new PresetCreator(chatSession, editorOpen, editing, 3);
                        composeRuntime10.updateRememberedValue(newProvider);
                    }
                    else {
                        newProvider = rememberedValue6;
                    }
                    // The sheet receives the remembered provider as its first argument and
                    // TextFieldStyles.sheetContent as its content.
                    BottomSheets.sheet((ResultProvider)newProvider, null, null, 0L, 0L, null, TextFieldStyles.sheetContent, composeRuntime10, 12582912, 126);
                }
                else {
                    composeRuntime10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                final ScanStatus scanStatus2 = (ScanStatus)this.first;
                final ScanState scanState = (ScanState)this.second;
                final ChatSession chatSession2 = (ChatSession)this.third;
                final Composer composeRuntime11 = (Composer)p0;
                final int intValue11 = (int)p1;
                if (composeRuntime11.shouldExecute(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    // Every one of the three keys is checked on each pass because the results are
                    // joined with |. A change in any one of them rebuilds the CaptureLambda over
                    // all three.
                    final boolean changed5 = composeRuntime11.changed(scanStatus2);
                    final boolean changed6 = composeRuntime11.changed(scanState);
                    final boolean changed7 = composeRuntime11.changed(chatSession2);
                    final Object rememberedValue7 = composeRuntime11.rememberedValue();
                    Object captureLambda;
                    if (changed5 | changed6 | changed7 || rememberedValue7 == Composer.EMPTY) {
                        captureLambda = new CaptureLambda(scanStatus2, scanState, chatSession2, 13);
                        composeRuntime11.updateRememberedValue(captureLambda);
                    }
                    else {
                        captureLambda = rememberedValue7;
                    }
                    Buttons.iconButton((ResultProvider)captureLambda, null, false, null, null, null, ButtonStyles.actionIcon, composeRuntime11, 805306368, 510);
                }
                else {
                    composeRuntime11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                // Case 12 builds a column with start padding 12. It holds, in order: a row with a
                // fixed text and the onClose button, a text built from localNetworkState.message,
                // an optional block with a settings button, and a last fixed text.
                final LocalNetworkState localNetworkState = (LocalNetworkState)this.first;
                final Context context = (Context)this.second;
                final ResultProvider onClose = (ResultProvider)this.third;
                final Composer composeRuntime12 = (Composer)p0;
                final int intValue12 = (int)p1;
                if (composeRuntime12.shouldExecute(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    final Modifier startPadding = PaddingKt.start(EmptyModifier.INSTANCE, 12.0f);
                    // The column's children are spaced 6 apart by this arrangement.
                    final SpacedArrangement elevation = new SpacedArrangement(6.0f, new ErrorSupport(1));
                    final ColumnPolicy rememberLayout3 = Layouts.columnMeasurePolicy(elevation, Layouts.START, composeRuntime12, 6);
                    final int hashCode5 = Long.hashCode(composeRuntime12.compoundKeyHash);
                    final LocalMap currentCompositionLocalMap5 = composeRuntime12.currentCompositionLocalMap();
                    final Modifier materialize5 = Modifiers.materialize(composeRuntime12, startPadding);
                    composeRuntime12.startNode();
                    if (composeRuntime12.inserting) {
                        composeRuntime12.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composeRuntime12.useNode();
                    }
                    Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime12, rememberLayout3);
                    Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime12, currentCompositionLocalMap5);
                    Updater.set(Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime12, hashCode5);
                    Updater.applyKeyHash(composeRuntime12);
                    Updater.set(Layouts.SET_MODIFIER, composeRuntime12, materialize5);
                    // The inner row holds the title text and the close button. The end(true)
                    // after the button closes this row before the message lines.
                    final ColumnPolicy rememberLayout4 = RowLayout.rowMeasurePolicy(Arrangements.START, Layouts.CENTER_VERTICALLY, composeRuntime12, 48);
                    final int hashCode6 = Long.hashCode(composeRuntime12.compoundKeyHash);
                    final LocalMap currentCompositionLocalMap6 = composeRuntime12.currentCompositionLocalMap();
                    final Modifier materialize6 = Modifiers.materialize(composeRuntime12, EmptyModifier.INSTANCE);
                    composeRuntime12.startNode();
                    if (composeRuntime12.inserting) {
                        composeRuntime12.createNode(NodeConstructors.CONSTRUCTOR);
                    }
                    else {
                        composeRuntime12.useNode();
                    }
                    Updater.set(Layouts.SET_MEASURE_POLICY, composeRuntime12, rememberLayout4);
                    Updater.set(Layouts.SET_COMPOSITION_LOCALS, composeRuntime12, currentCompositionLocalMap6);
                    OutlinedHelpers.updateCompositeKeyHash(hashCode6, composeRuntime12, Layouts.SET_COMPOSITE_KEY_HASH, composeRuntime12);
                    Updater.set(Layouts.SET_MODIFIER, composeRuntime12, materialize6);
                    final TextStyle bodyStyle = ((ThemeTypography)composeRuntime12.consume(ThemeColors.LocalTypography)).bodyStyle;
                    final FontWeightValue defaultFont = FontWeightValue.DEFAULT;
                    TextKt.Text("\u8fde\u63a5\u5931\u8d25\u6392\u67e5", new BorderSpec(1.0f, true), 0L, 0L, defaultFont, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composeRuntime12, 1572870, 0, 131004);
                    Buttons.iconButton(onClose, null, false, null, null, null, TextStyles.closeIcon, composeRuntime12, 805306368, 510);
                    composeRuntime12.end(true);
                    // The shown text is a fixed prefix followed by the message. For example, the
                    // message "timeout" is appended right after the prefix with no separator.
                    final String reason = "\u5931\u8d25\u539f\u56e0\uff1a".concat(localNetworkState.message);
                    final TextStyle captionStyle = ((ThemeTypography)composeRuntime12.consume(ThemeColors.LocalTypography)).captionStyle;
                    final long errorColor = ((ThemeValues)composeRuntime12.consume(ThemeKeys.VALUES)).errorColor;
                    TextKt.Text(reason, null, errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composeRuntime12, 0, 0, 131066);
                    // blocked is compared with Boolean.TRUE through Equivalence.equal instead of
                    // being unboxed.
                    if (Equivalence.equal(localNetworkState.blocked, Boolean.TRUE)) {
                        composeRuntime12.startReplaceableGroup(1764268848);
                        final String blockedWarning = "\u26a0\ufe0f \u68c0\u6d4b\u5230\u7cfb\u7edf\u672a\u5141\u8bb8\u300c\u672c\u5730\u7f51\u7edc\u8bbf\u95ee\u300d\uff0c\u624b\u673a\u4e0e PC \u4e92\u8fde\u7684\u6d41\u91cf\u88ab\u7cfb\u7edf\u62e6\u622a\u3002\u8bf7\u5230 \u7cfb\u7edf\u8bbe\u7f6e \u2192 \u5e94\u7528 \u2192 AI \u52a9\u624b \u2192 \u7f51\u7edc\u6743\u9650 \u4e2d\u5141\u8bb8\u300c\u672c\u5730\u7f51\u7edc\u300d\u3002";
                        final TextStyle captionStyle2 = ((ThemeTypography)composeRuntime12.consume(ThemeColors.LocalTypography)).captionStyle;
                        final long warningColor = ((ThemeValues)composeRuntime12.consume(ThemeKeys.VALUES)).warningColor;
                        TextKt.Text(blockedWarning, null, warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle2, composeRuntime12, 0, 0, 131066);
                        final boolean changed8 = composeRuntime12.changed(context);
                        final Object rememberedValue8 = composeRuntime12.rememberedValue();
                        Object appSettingsTask;
                        if (changed8 || rememberedValue8 == Composer.EMPTY) {
                            // The settings task is remembered and keyed on context, so a different
                            // Context builds a new task.
                            appSettingsTask = new AppSettingsTask(context, 1);
                            composeRuntime12.updateRememberedValue(appSettingsTask);
                        }
                        else {
                            appSettingsTask = rememberedValue8;
                        }
                        Buttons.textButton((ResultProvider)appSettingsTask, null, false, null, null, null, null, null, TextStyles.openSettings, composeRuntime12, 805306368, 510);
                    }
                    else {
                        // This group is empty on purpose. It keeps the shared end(false)
                        // below balanced when the warning is not shown.
                        composeRuntime12.startReplaceableGroup(1749773837);
                    }
                    composeRuntime12.end(false);
                    // This text and the reason text above both use the theme's error color with
                    // the caption style, while the optional block uses the warning color.
                    final String otherChecks = "\u5176\u5b83\u68c0\u67e5\uff1a\u2460 PC \u7aef\u9632\u706b\u5899\u662f\u5426\u653e\u884c 8765/8766 \u7aef\u53e3\uff1b\u2461 \u624b\u673a\u4e0e PC \u662f\u5426\u5728\u540c\u4e00\u5c40\u57df\u7f51\uff08\u8de8\u7f51\u8bf7\u7528 P2P \u6253\u6d1e\uff09\uff1b\u2462 PC \u7aef server.py / server_punch.py \u662f\u5426\u5df2\u542f\u52a8\u3002";
                    final TextStyle captionStyle3 = ((ThemeTypography)composeRuntime12.consume(ThemeColors.LocalTypography)).captionStyle;
                    final long errorColor2 = ((ThemeValues)composeRuntime12.consume(ThemeKeys.VALUES)).errorColor;
                    TextKt.Text(otherChecks, null, errorColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle3, composeRuntime12, 0, 0, 131066);
                    // Closes the outer column node opened at the top of this case.
                    composeRuntime12.end(true);
                }
                else {
                    composeRuntime12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                // Case 13 uses p0 as a float position and ignores p1.
                final DragState dragState = (DragState)this.first;
                final DensityConverter density = (DensityConverter)this.second;
                final SwipeState swipeState = (SwipeState)this.third;
                final float position = (float)p0;
                // The requested change is the distance from the stored offset to position,
                // adjusted, then converted to an offset for dispatch.
                final long delta = density.toOffset(density.adjust(position - dragState.offset));
                final DensityConverter swipeDensity = swipeState.density;
                // The offset advances by whatever dispatchScroll returns, converted back and
                // adjusted, rather than jumping to position. For example, with offset 10 and
                // position 25 the request is 15. If the returned amount converts back to 6, the
                // offset ends at 16, not 25.
                dragState.offset += density.adjust(density.toValue(swipeDensity.dispatchScroll(swipeDensity.scrollScope, delta, 1)));
                return UnitValue.INSTANCE;
            case 14:
                final ConnState connState = (ConnState)this.first;
                final SnapshotMutableStateImpl modelLookup7 = (SnapshotMutableStateImpl)this.second;
                final SnapshotMutableStateImpl modelLookup8 = (SnapshotMutableStateImpl)this.third;
                final Composer composeRuntime13 = (Composer)p0;
                final int intValue13 = (int)p1;
                if (composeRuntime13.shouldExecute(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    // Only connState is a key. The two lookups are captured by the CaptureLambda
                    // but are not keys, so replacing either lookup object alone keeps the old
                    // lambda.
                    final boolean changed9 = composeRuntime13.changed(connState);
                    final Object rememberedValue9 = composeRuntime13.rememberedValue();
                    Object captureLambda2;
                    if (changed9 || rememberedValue9 == Composer.EMPTY) {
                        // The CaptureLambda receives its arguments in the order lookup, connState,
                        // lookup, followed by the fixed 14.
                        captureLambda2 = new CaptureLambda(modelLookup7, connState, modelLookup8, 14);
                        composeRuntime13.updateRememberedValue(captureLambda2);
                    }
                    else {
                        captureLambda2 = rememberedValue9;
                    }
                    Buttons.iconButton((ResultProvider)captureLambda2, null, false, null, null, null, SurfaceStyles.actionIcon, composeRuntime13, 805306368, 510);
                }
                else {
                    composeRuntime13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                // The slots are read in the order third, first, second to match the argument order
                // of Connections.show.
                final Function1 eventFunction4 = (Function1)this.third;
                final ResultProvider resultProvider3 = (ResultProvider)this.first;
                final ConnState connState2 = (ConnState)this.second;
                final Composer composeRuntime14 = (Composer)p0;
                Connections.show(eventFunction4, resultProvider3, connState2, composeRuntime14, ChangedFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 16:
                final BottomSheetModel sheetState = (BottomSheetModel)this.first;
                final Modifier modifier6 = (Modifier)this.second;
                // The third slot must hold a ComposeLambda, which is where the constructor taking
                // a ComposeLambda stores it.
                final ComposeLambda composeLambda = (ComposeLambda)this.third;
                final Composer composeRuntime15 = (Composer)p0;
                Bottoms.show(sheetState, modifier6, composeLambda, composeRuntime15, ChangedFlags.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 17:
                final PairingState pairingState = (PairingState)this.first;
                final CustomTool customTool = (CustomTool)this.third;
                final SnapshotMutableStateImpl modelLookup9 = (SnapshotMutableStateImpl)this.second;
                final Composer composeRuntime16 = (Composer)p0;
                final int intValue16 = (int)p1;
                if (composeRuntime16.shouldExecute(intValue16 & 0x1, (intValue16 & 0x3) != 0x2)) {
                    // pairingState is keyed with changed and customTool with changedInstance. The
                    // lookup is captured without being a key. The slots match the constructor that
                    // fixes the tag at 17.
                    final boolean changed10 = composeRuntime16.changed(pairingState);
                    final boolean changedInstance3 = composeRuntime16.changedInstance(customTool);
                    final Object rememberedValue10 = composeRuntime16.rememberedValue();
                    Object captureLambda3;
                    if (changed10 | changedInstance3 || rememberedValue10 == Composer.EMPTY) {
                        captureLambda3 = new CaptureLambda(pairingState, customTool, modelLookup9, 16);
                        composeRuntime16.updateRememberedValue(captureLambda3);
                    }
                    else {
                        captureLambda3 = rememberedValue10;
                    }
                    Buttons.iconButton((ResultProvider)captureLambda3, null, false, null, null, null, CardStyles.actionIcon, composeRuntime16, 805306368, 510);
                }
                else {
                    composeRuntime16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // The default case runs for every tag without its own case.
                final SettingsHolder settingsHolder = (SettingsHolder)this.first;
                final SettingsRenderer settingsRenderer = (SettingsRenderer)this.second;
                final Section section6 = (Section)this.third;
                final Composer composeRuntime17 = (Composer)p0;
                final int intValue17 = (int)p1;
                if (composeRuntime17.shouldExecute(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    // The item is read once, so both effects and the render call see the same item
                    // in one pass.
                    final SettingsItem settingsItem = settingsHolder.item;
                    // Each of the two actions has its own remembered slot, and both are keyed on
                    // settingsHolder. They differ only in the int passed to SettingsAction, 0 here
                    // and 1 below.
                    final boolean changed11 = composeRuntime17.changed(settingsHolder);
                    final Object rememberedValue11 = composeRuntime17.rememberedValue();
                    Object action3;
                    if (changed11 || rememberedValue11 == Composer.EMPTY) {
                        action3 = new SettingsAction(settingsHolder, null, 0);
                        composeRuntime17.updateRememberedValue(action3);
                    }
                    else {
                        action3 = rememberedValue11;
                    }
                    // Both effects are keyed on settingsItem and are registered before
                    // settingsRenderer.render draws the item into section6.
                    Effects.launchedEffect((BinaryLambda)action3, composeRuntime17, settingsItem);
                    final boolean changed12 = composeRuntime17.changed(settingsHolder);
                    final Object rememberedValue12 = composeRuntime17.rememberedValue();
                    Object action4;
                    if (changed12 || rememberedValue12 == Composer.EMPTY) {
                        action4 = new SettingsAction(settingsHolder, null, 1);
                        composeRuntime17.updateRememberedValue(action4);
                    }
                    else {
                        action4 = rememberedValue12;
                    }
                    Effects.launchedEffect((BinaryLambda)action4, composeRuntime17, settingsItem);
                    settingsRenderer.render(settingsItem, section6, composeRuntime17, 0);
                }
                else {
                    composeRuntime17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
