/*
 * Composes a slider from a value, range and step count. The value-based overload keeps a
 * remembered SliderState in sync with the caller's value and callback, the state-based overload
 * resolves colors and checks steps, and SliderImpl emits one layout node holding a thumb box and a
 * track box, tagged by layout id and measured by a per-state measure policy. Every composable
 * opens a restart group, asks the composer whether its arguments changed, skips when none did, and
 * registers an update block that reruns it with the same arguments. snapValueToTick maps a value
 * onto the nearest step position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slider built from nested restartable groups: Slider fills defaults, Slider with thumb and track
 * keeps the state, Slider(state) checks steps, and SliderImpl lays out the nodes.
 */
public abstract class SliderKt {

    /**
     * Track size bounds; SliderImpl passes them to its padding helper, swapping which goes on
     * which axis by orientation.
     */
    public static final float MinTrackSize = SliderTokens.MIN_TRACK;
    public static final float MaxTrackSize = SliderTokens.MAX_TRACK;
    /**
     * Packs the larger track size together with the track height token into one long.
     */
    public static final long PackedTrackSize;
    public static final float ThumbWidth;
    public static final float TrackHeight;
    public static final SpecWrapper DefaultSpec;

    static {
        float trackHeightToken = SliderTokens.TRACK_HEIGHT;
        PackedTrackSize = PackedSize.pack(MaxTrackSize, trackHeightToken);
        PackedSize.pack(trackHeightToken, MaxTrackSize);
        ThumbWidth = 6.0F;
        TrackHeight = 2.0F;
        DefaultSpec = new SpecWrapper(SliderSpecs.DEFAULT);
    }

    /**
     * Value-based entry point: fills defaults, builds the default thumb and track lambdas, and
     * forwards to the thumb-and-track overload.
     */
    public static final void Slider(
        final float value,
        final Function1 onValueChange,
        Modifier modifier,
        boolean enabled,
        FloatRange valueRange,
        int steps,
        SliderColors colors,
        Fetcher interactionSource,
        Composer composer,
        final int changed
    ) {
        // The group key must stay the same across compositions so the composer can match this call
        // to its stored slots.
        composer.startRestartGroup(-202044027);
        // Each parameter owns a 3-bit slot starting at bit 1, set to 4 when the composer reports a
        // change and 2 when not, on top of the caller's flags. Only value, onValueChange and
        // valueRange are compared here; the other slots get fixed bits.
        int dirty = changed
            | (composer.changed(value) ? 4 : 2)
            | (composer.changedInstance(onValueChange) ? 32 : 16)
            | 0xd80
            | (composer.changed(valueRange) ? 16384 : 8192)
            | 0x6580000;

        // The mask keeps bit 0 and the middle bit of every slot, so this is false only when bit 0
        // is clear and every slot shows 2; any slot showing 4 clears its middle bit and makes it
        // true.
        boolean anyChanged = (0x2492493 & dirty) != 0x2492492;

        // When the composer declines, skipToGroupEnd reuses what the previous composition emitted
        // and the arguments pass unchanged to the update block.
        boolean shouldHandleDefaults = composer.shouldExecute(dirty & 1, anyChanged);

        final Modifier finalModifier;
        final boolean finalEnabled;
        final SliderColors finalColors;
        final Fetcher finalSource;
        int finalBits;

        if (!shouldHandleDefaults) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalEnabled = enabled;
            finalColors = colors;
            finalSource = interactionSource;
        } else {
            composer.startDefaults();
            // With bit 0 of the caller's flags set and the composer not skipping, the defaults
            // group is skipped and the caller's arguments are kept.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                finalBits = dirty & 0xfe3fffff;
                finalModifier = modifier;
                finalEnabled = enabled;
                finalColors = colors;
                finalSource = interactionSource;
            } else {
                finalEnabled = true;
                finalColors = SliderDefaults.colors(composer);
                finalBits = dirty & 0xfe3fffff;
                Object remembered = composer.rememberedValue();
                // Composer.EMPTY marks a slot never written, so the Fetcher is built only on first
                // composition and the same instance survives recompositions.
                if (remembered == Composer.EMPTY) {
                    remembered = new Fetcher();
                    composer.updateRememberedValue(remembered);
                }
                finalSource = (Fetcher) remembered;
                finalModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            // Forwards to the thumb-and-track overload, wrapping ThumbContent and ComposeContent
            // as composable lambdas under fixed keys; the thumb sees the interaction source,
            // colors and enabled flag, the track only colors and enabled.
            Slider(
                value,
                onValueChange,
                finalModifier,
                finalEnabled,
                finalColors,
                finalSource,
                steps,
                ComposableLambdas.composableLambda(
                    308249025,
                    new ThumbContent(finalSource, finalColors, finalEnabled),
                    composer
                ),
                ComposableLambdas.composableLambda(
                    -1843234110,
                    new ComposeContent(finalEnabled, finalColors),
                    composer
                ),
                valueRange,
                composer,
                finalBits & 0xe | 0x36000000 | finalBits & 0x70 | 0xd86d80,
                finalBits >> 12 & 0xe
            );
        }

        // When a scope comes back, SliderRecompose becomes its update block, so recomposition
        // reruns this call with the resolved arguments and the caller's original flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SliderRecompose(
                value,
                onValueChange,
                finalModifier,
                finalEnabled,
                valueRange,
                steps,
                finalColors,
                finalSource,
                changed
            );
        }
    }

    /**
     * Keeps a SliderState remembered across recompositions and forwards it, with thumb and track,
     * to the state-based overload.
     */
    public static final void Slider(
        float value,
        Function1 onValueChange,
        Modifier modifier,
        boolean enabled,
        SliderColors colors,
        Fetcher interactionSource,
        int steps,
        ComposableLambda thumb,
        ComposableLambda track,
        FloatRange valueRange,
        Composer composer,
        int changed,
        int changed1
    ) {
        composer.startRestartGroup(985901935);
        int dirty = changed;
        // A slot the caller already filled is trusted; only slots left at 0 are checked with the
        // composer. Example: a caller passing 4 in bits 1-3 gets value treated as changed without
        // any comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(colors) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 1048576 : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            // steps occupies bits 22-24, so a changed steps sets 0x800000 and an unchanged one
            // 0x400000.
            dirty |= composer.changed(steps) ? 8388608 : 4194304;
        }

        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(thumb) ? 67108864 : 33554432;
        }

        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(track) ? 536870912 : 268435456;
        }

        // valueRange spills into a second flags word, dirty1, whose first slot is bits 1-3.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changed(valueRange) ? 4 : 2;
        }

        // The body runs when any slot of either word lacks its unchanged bit or bit 0 is set.
        boolean anyChanged =
            (0x12492493 & dirty) != 0x12492492
            || (dirty1 & 3) != 2;

        boolean shouldHandleDefaults = composer.shouldExecute(dirty & 1, anyChanged);

        if (!shouldHandleDefaults) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            // Recreate the state when the steps or the value range changed.
            boolean stateKeysChanged = (dirty & 0x1c00000) == 0x800000
                | ((dirty1 & 0xe ^ 6) > 4 && composer.changed(valueRange) || (dirty1 & 6) == 4);

            // The state is built once and rebuilt only when steps or the range change; a changed
            // value alone keeps the old state, and the callback and value are then written into it
            // on every run so it always holds the caller's latest ones.
            Object remembered = composer.rememberedValue();
            if (stateKeysChanged || remembered == Composer.EMPTY) {
                SliderState newState = new SliderState(value, steps, valueRange);
                composer.updateRememberedValue(newState);
                remembered = newState;
            }

            ((SliderState) remembered).onValueChange = (OneArgFunction) onValueChange;
            ((SliderState) remembered).setValue(value);

            // Moves the caller's slots into the positions Slider(state) expects. Colors go over as
            // null.
            int shiftedBits = dirty >> 9;
            // The flags word is rebuilt for the state overload's order: modifier and enabled move
            // down from bits 7-12 to 4-9, and interaction source, thumb and track shift down to
            // bits 13-21. The state and colors slots stay 0, so the callee compares them itself.
            Slider(
                (SliderState) remembered,
                modifier,
                enabled,
                null,
                interactionSource,
                thumb,
                track,
                composer,
                dirty >> 3 & 0x3f0 | dirty >> 6 & 0xe000 | 0x70000 & shiftedBits | shiftedBits & 0x380000
            );
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SliderTrackRecompose(
                value,
                onValueChange,
                modifier,
                enabled,
                colors,
                interactionSource,
                steps,
                thumb,
                track,
                valueRange,
                changed,
                changed1
            );
        }
    }

    /**
     * Resolves colors and rejects negative steps before handing off to SliderImpl.
     */
    public static final void Slider(
        SliderState state,
        Modifier modifier,
        boolean enabled,
        SliderColors colors,
        Fetcher interactionSource,
        ComposableLambda thumb,
        ComposableLambda track,
        Composer composer,
        int changed
    ) {
        composer.startRestartGroup(409861960);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            // Colors are never compared: the slot gets a fixed value here and is cleared again
            // once defaults are resolved.
            dirty |= 0x400;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(interactionSource) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(thumb) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(track) ? 1048576 : 524288;
        }

        boolean anyChanged = (0x92493 & dirty) != 0x92492;

        boolean shouldExecute = composer.shouldExecute(dirty & 1, anyChanged);

        SliderColors resolvedColors;
        if (!shouldExecute) {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
            } else {
                // In the ordinary path colors come from SliderDefaults, so the null passed by the
                // value-based overload is replaced here.
                resolvedColors = SliderDefaults.colors(composer);
            }
            // -7169 is ~0x1C00, clearing the colors slot in bits 10-12.
            dirty &= -7169;
            composer.endDefaults();
            // A negative step count fails ErrorSupport.report's require, which throws, so nothing
            // is drawn.
            if (state.steps < 0) {
                ErrorSupport.illegalArgument("steps should be >= 0");
                return;
            }
            int shiftedBits = dirty >> 3;
            // Remaps slots for SliderImpl's order, where modifier comes before state: state moves
            // from bits 1-3 to 4-6 and modifier from 4-6 to 1-3. enabled keeps its place, and
            // interaction source, thumb and track each move down one slot over the dropped colors.
            SliderImpl(
                modifier,
                state,
                enabled,
                interactionSource,
                thumb,
                track,
                composer,
                dirty & 0x380 | (shiftedBits & 0xe | dirty << 3 & 0x70) | shiftedBits & 0x1c00 | 0xe000 & shiftedBits | shiftedBits & 0x70000
            );
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SliderTrackRestart(
                state,
                modifier,
                enabled,
                resolvedColors,
                interactionSource,
                thumb,
                track,
                changed
            );
        }
    }

    /**
     * Builds every modifier afresh on each run, while the binding, measure policy and focus
     * listener are remembered per state instance.
     */
    public static final void SliderImpl(
        Modifier modifier,
        SliderState state,
        boolean enabled,
        Fetcher interactionSource,
        ComposableLambda thumb,
        ComposableLambda track,
        Composer composer,
        int changed
    ) {
        FloatRange valueRange = state.valueRange;
        composer.startRestartGroup(898172835);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(interactionSource) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(thumb) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(track) ? 131072 : 65536;
        }

        boolean anyChanged = (0x12493 & dirty) != 0x12492;

        boolean shouldExecute = composer.shouldExecute(dirty & 1, anyChanged);

        if (!shouldExecute) {
            composer.skipToGroupEnd();
        } else {
            // Layout direction is written into the state on every run, before the drag and pointer
            // handlers that use rtlHorizontal are built.
            boolean isRtl = composer.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
            state.isRtl = isRtl;

            FloatState trackValue = state.value;
            Orientation orientation = state.orientation;
            // Mirroring applies only to horizontal sliders in right-to-left layouts.
            boolean rtlHorizontal = orientation == Orientation.Horizontal && isRtl;

            Modifier thumbPartModifier = ModifierCompanion.INSTANCE;
            Modifier dragModifier;
            // A disabled slider gets the empty modifier here, so no SliderAnimator is attached.
            if (enabled) {
                SliderDragLambda dragLambda = new SliderDragLambda(4, state);
                dragModifier = new SliderAnimator(state, interactionSource, dragLambda, 4);
            } else {
                dragModifier = thumbPartModifier;
            }

            boolean isDragging = (Boolean) state.isDragging.getValue();
            // The SliderBinding is replaced only when a different state instance arrives; the same
            // pattern ties the measure policy and focus listener below to the state.
            boolean needCreate = composer.changedInstance(state);
            Object rememberedOnDrag = composer.rememberedValue();

            if (needCreate || rememberedOnDrag == Composer.EMPTY) {
                SliderBinding binding = new SliderBinding(state, null, 1);
                composer.updateRememberedValue(binding);
                rememberedOnDrag = binding;
            }

            ComposeLambda onDragListener = (ComposeLambda) rememberedOnDrag;

            // isDragging is read once per composition and fixed into this delegate.
            SliderThumbDelegate thumbDelegate = new SliderThumbDelegate(
                state,
                orientation,
                enabled,
                interactionSource,
                isDragging,
                ThumbDefaults.DEFAULT,
                onDragListener,
                rtlHorizontal
            );

            // Tags the empty modifier as the THUMB part and adds column or row spacing by
            // orientation; with semantics added it becomes the thumb box's modifier.
            Modifier partModifier = orientation == Orientation.Vertical
                ? ComposeModifiers.columnSpacing(PartModifiers.layoutId(thumbPartModifier, SliderPart.THUMB))
                : ComposeModifiers.rowSpacing(PartModifiers.layoutId(thumbPartModifier, SliderPart.THUMB));

            Modifier withInteraction = modifier.then(InteractionHolder.DEFAULT);

            // Vertical sliders get MinTrackSize first and MaxTrackSize second, horizontal ones the
            // reverse.
            Modifier paddedComposed = ComposeModifiers.paddingWithDefaults(
                withInteraction,
                orientation == Orientation.Vertical ? MinTrackSize : MaxTrackSize,
                orientation == Orientation.Vertical ? MaxTrackSize : MinTrackSize,
                0.0f,
                0.0f,
                12
            );

            // The first draggable, with flag false, gets a DragHandler over state and enabled,
            // then the alignment matching the orientation is appended.
            Modifier draggable = DraggableModifiers.draggable(
                paddedComposed,
                false,
                new DragHandler(2, state, enabled)
            ).then(orientation == Orientation.Vertical ? VerticalAlign.CENTER_VERTICAL : VerticalAlign.CENTER_HORIZONTAL);

            float currentValue = trackValue.getFloatValue();
            // The range is copied into a new FloatRange and captured, with the current value and
            // steps, as DragParams for the second draggable, with flag true.
            FloatRange range = new FloatRange(valueRange.start, valueRange.endInclusive);
            int dragSteps = state.steps;
            Modifier focusableModifier = InteractionModifiers.focusable(
                DraggableModifiers.draggable(draggable, true, new DragParams(currentValue, dragSteps, range)),
                enabled,
                interactionSource
            );

            int stepCount = state.steps;
            float pointerValue = trackValue.getFloatValue();
            Function1 onValueChange = state.onValueChange;

            // Repeats the same non-negative steps guard as the state-based overload before the
            // pointer handler is built.
            if (stepCount < 0) {
                ErrorSupport.illegalArgument("steps should be >= 0");
                return;
            }

            // The pointer handler gets the value as read during composition, plus callback, range,
            // steps and mirroring; a new handler is built on each run.
            SliderPointer pointer = new SliderPointer(
                enabled,
                onValueChange,
                valueRange,
                stepCount,
                rtlHorizontal,
                pointerValue
            );
            // Modifier order: focusable draggables, then pointer input, then the drag animator or
            // nothing when disabled, then the thumb delegate.
            Modifier thumbMod = Modifiers.pointerInput(focusableModifier, pointer);
            Modifier thumbModWithDrag = thumbMod.then(dragModifier);
            Modifier thumbModFinal = thumbModWithDrag.then(thumbDelegate);

            boolean changedState = composer.changedInstance(state);
            Object rememberedPolicy = composer.rememberedValue();
            if (changedState || rememberedPolicy == Composer.EMPTY) {
                SliderMeasurePolicy tracker = new SliderMeasurePolicy(1, state);
                composer.updateRememberedValue(tracker);
                rememberedPolicy = tracker;
            }
            MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
            // The key hash, current locals and materialized modifier are taken before the node
            // starts, and the setters below apply exactly these.
            int hash = Modifiers.currentHash(composer);
            CompositionLocalMap density = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, thumbModFinal);

            // Opens the outer layout node, created on first insertion and reused otherwise; it
            // stays open until the last end call, so the thumb and track boxes become its
            // children.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdater.update(SetterKeys.SET_MEASURE_POLICY, composer, policy);
            ComposerUpdater.update(SetterKeys.SET_DENSITY, composer, density);
            // The key hash is written on insertion or when the stored one differs, so an unchanged
            // node skips that write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                OutlinedHelpers.applyCompositeKeyHash(hash, composer, hash, SetterKeys.SET_KEY);
            }
            ComposerUpdater.update(SetterKeys.SET_MODIFIER, composer, composed);

            boolean changedFocus = composer.changedInstance(state);
            Object rememberedFocus = composer.rememberedValue();
            if (changedFocus || rememberedFocus == Composer.EMPTY) {
                SliderFocusListener focusListener = new SliderFocusListener(state, 0);
                composer.updateRememberedValue(focusListener);
                rememberedFocus = focusListener;
            }

            // Thumb box: semantics from the remembered focus listener layered on the THUMB-tagged
            // modifier.
            Modifier focusMod = ModifierKt.semantics(partModifier, (Function1) rememberedFocus);

            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(SetterKeys.DEFAULT_ALIGNMENT, false);
            int boxHash = Modifiers.currentHash(composer);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, focusMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.update(SetterKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerUpdater.update(SetterKeys.SET_DENSITY, composer, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                OutlinedHelpers.applyCompositeKeyHash(boxHash, composer, boxHash, SetterKeys.SET_KEY);
            }
            ComposerUpdater.update(SetterKeys.SET_MODIFIER, composer, boxModifier);

            // stateBits moves the state slot from bits 4-6 to 1-3, and the thumb's own slot moves
            // from bits 13-15 to 4-6. Example: an unchanged state, 16, becomes 2.
            int stateBits = dirty >> 3 & 0xe;
            thumb.invoke(state, composer, dirty >> 9 & 0x70 | stateBits);
            // Closes the thumb box node.
            composer.end(true);

            // The track box uses the same empty modifier tagged TRACK and a fresh box policy.
            Modifier trackPartModifier = PartModifiers.layoutId(thumbPartModifier, SliderPart.TRACK);

            MeasurePolicy trackPolicy = BoxKt.boxMeasurePolicy(SetterKeys.DEFAULT_ALIGNMENT, false);
            int trackHash = Modifiers.currentHash(composer);
            CompositionLocalMap trackLocals = composer.currentCompositionLocalMap();
            Modifier trackModifier = ComposedModifierKt.materializeModifier(composer, trackPartModifier);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposerUpdater.update(SetterKeys.SET_MEASURE_POLICY, composer, trackPolicy);
            ComposerUpdater.update(SetterKeys.SET_DENSITY, composer, trackLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trackHash)) {
                OutlinedHelpers.applyCompositeKeyHash(trackHash, composer, trackHash, SetterKeys.SET_KEY);
            }
            ComposerUpdater.update(SetterKeys.SET_MODIFIER, composer, trackModifier);
            // The track's own slot moves from bits 16-18 to bits 4-6.
            track.invoke(state, composer, dirty >> 12 & 0x70 | stateBits);
            composer.end(true);
            // This second end closes the outer node opened before the thumb box.
            composer.end(true);
        }

        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition this reruns SliderImpl with the caller's arguments and original
            // flags.
            restartScope.updateBlock = new SliderThumbRestart(
                modifier,
                state,
                enabled,
                interactionSource,
                thumb,
                track,
                changed,
                3
            );
        }
    }

    // Returns the step whose position in [min, max] lies closest to value, or value itself when there are no steps.
    public static final float snapValueToTick(float[] steps, float value, float min, float max) {
        // best stays null only for an empty array, which returns value unchanged.
        Object best = null;
        if (steps.length != 0) {
            best = steps[0];
            int last = steps.length - 1;
            // A single step is used without measuring any distance.
            if (last != 0) {
                // Steps are fractions of [min, max], mapped with lerp before comparing. Example:
                // steps {0, 0.5, 1}, min 0, max 10 and value 6 give positions 0, 5, 10 and
                // distances 6, 1, 4, so 0.5 wins and 5 is returned.
                float minDist = Math.abs(MathHelpersKt.lerp(min, max, steps[0]) - value);
                for (int i = 1; i <= last; i++) {
                    float step = steps[i];
                    float dist = Math.abs(MathHelpersKt.lerp(min, max, step) - value);
                    // Strictly greater, so on a tie the earlier step stays.
                    if (Float.compare(minDist, dist) > 0) {
                        best = Float.valueOf(step);
                        minDist = dist;
                    }
                    if (i == last) break;
                }
            }
        }

        if (best == null) {
            return value;
        }
        // Returns the winning step's position, not the fraction.
        return MathHelpersKt.lerp(min, max, ((Number) best).floatValue());
    }
}
