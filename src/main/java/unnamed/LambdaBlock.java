/*
 * Holds one captured object and a tag, and acts as a two-argument callback whose behavior is
 * chosen by the tag in a single switch. Most tags cast the first argument to a Composer and either
 * draw UI content or delegate to a screen's Content function, and the rest handle scrolling,
 * rectangle matching, value filtering, modifier folding, remembered-object cleanup, list saving,
 * text ranges, drag updates, change notification under a lock, coroutine context checks and
 * opening an action sheet. The target's expected type depends entirely on the tag, so a caller
 * must pair each tag with the matching object or the cast in that branch throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.runtime.Recomposer.State;
import com.renrilin.app.R;
import com.renrilin.app.data.settings.ChatBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LambdaBlock implements BinaryLambda {
    /**
     * Selects the branch run by apply; any value outside 0 to 28 falls to the default branch.
     */
    public final int tag;
    /**
     * Captured object cast in each branch to the type that branch needs; it is read but never
     * replaced here.
     */
    public final Object target;

    public LambdaBlock(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Stores the same two fields as the other constructor; the middle int is accepted but not
     * used.
     */
    public LambdaBlock(Object target, int ignored, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Several branches below (3, 5, 8, 9, 12, 14, 15, 17, 22) ignore the second argument and
        // pass updateChangedFlags(1) along with the composer to the target's content function.
        switch (this.tag) {
            case 0: {
                ComposableLambda content = (ComposableLambda) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Content runs only when the composer agrees; the second argument is true unless
                // the low two bits of changed are exactly 2, so changed = 2 gives false and
                // changed = 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.Content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ScrollableNode node = (ScrollableNode) this.target;
                float x = (Float) first;
                float y = (Float) second;
                // The scroll is launched in the node's coroutine scope and not awaited, so TRUE is
                // returned before any scrolling happens.
                LaunchHelper.launch(node.getCoroutineScope(), null, new ScrollByTask(node, x, y, null, 0), 3);
                return Boolean.TRUE;
            }
            case 2: {
                RectMatcher matcher = (RectMatcher) this.target;
                RectF topmostRect = (RectF) first;
                RectF rect = (RectF) second;
                BoundsRect bounds = StateBase.toRect(topmostRect);
                BoundsRect otherBounds = StateBase.toRect(rect);
                // Mode 0 accepts any overlap between the two rectangles; every other mode requires
                // the second rectangle to contain the center of the first, so a rect that only
                // grazes the other passes in mode 0 but fails otherwise.
                return switch (matcher.mode) {
                    case 0 -> bounds.overlaps(otherBounds);
                    default -> otherBounds.contains(bounds.center());
                };
            }
            case 3: {
                ChatBackground chatBackground = (ChatBackground) this.target;
                Composer composer = (Composer) first;
                ChatScreenKt.ChatBackgroundLayer(chatBackground, (Composer) composer, RecomposeFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                LongConstraint constraint = (LongConstraint) this.target;
                Long value = (Long) second;
                // The first argument is ignored; the value is passed through unchanged when the
                // constraint accepts it and replaced by null when it does not, and a null second
                // argument would fail on unboxing.
                return LongConstraints.accepts(constraint, value.longValue()) ? value : null;
            }
            case 5: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) first;
                ModifierContent.Content(modifier, composer, RecomposeFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                BaseMicButtonState micState = (BaseMicButtonState) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconPainter painter = PainterResources.load(R.drawable.ic_mic, composer);
                    long tint;
                    // An active mic state uses the theme's error color and an inactive one uses
                    // onSurfaceVariant; each branch opens its own group so the two paths stay
                    // distinct for the composer.
                    if (micState.active) {
                        composer.startGroup(1642737491);
                        tint = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).error;
                    } else {
                        composer.startGroup(1642738686);
                        tint = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onSurfaceVariant;
                    }
                    // Closes whichever group was started just above, so it must follow both
                    // branches.
                    composer.end(false);
                    Icons.render(painter, "语音输入", SizeModifiers.size(EmptyModifier.INSTANCE, 22.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ChatMessage chatMessage = (ChatMessage) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String d = chatMessage.content;
                    // A blank message body is replaced by a fixed bracketed placeholder, so an
                    // image-only message still shows text.
                    String text = StringUtils.isBlank(d) ? "[图片]" : d;
                    TextStyle style = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).bodyMedium;
                    TextKt.Text(text, null, ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                Composer composer = (Composer) first;
                SettingsScreen.Content(settingsViewModel, composer, RecomposeFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 9: {
                PanelContent panel = (PanelContent) this.target;
                Composer composer = (Composer) first;
                panel.Content(RecomposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) this.target;
                Modifier accumulated = (Modifier) first;
                // Acts as one step of a fold over a modifier chain: the accumulated modifier so
                // far is extended with the current element.
                Modifier element = (ModifierElement) second;
                if (element instanceof ComposedModifier) {
                    TernaryLambda factory = ((ComposedModifier) element).factory;
                    // A composed element is materialized by calling its factory with the empty
                    // modifier and this composer, and the resulting modifier replaces the element
                    // before it is appended; other elements are appended as they are.
                    element = ModifierMaterializer.materialize(composer, (Modifier) factory.apply(EmptyModifier.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }
            case 11: {
                RememberTracker tracker = (RememberTracker) this.target;
                // The three type checks are independent, so an object that matches more than one
                // type receives each matching treatment in order.
                if (second instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) second;
                    HashedObjectSet forgotten = (HashedObjectSet) tracker.forgottenSet;
                    // The set is created lazily on the first remembered holder and kept on the
                    // tracker for later calls.
                    if (forgotten == null) {
                        forgotten = new HashedObjectSet();
                        tracker.forgottenSet = forgotten;
                    }
                    // Each holder is added both to the set and, in arrival order, to the tracker's
                    // list.
                    forgotten.add(holder);
                    ((ObjectListBuffer) tracker.forgottenList).append(holder);
                }
                if (second instanceof NodeLifecycleCallback) {
                    tracker.release((NodeLifecycleCallback) second);
                }
                if (second instanceof ScopeHandle) {
                    ((ScopeHandle) second).release();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                InputModel inputModel = (InputModel) this.target;
                Composer composer = (Composer) first;
                InputPanel.Content(inputModel, composer, RecomposeFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                LabelSource labelSource = (LabelSource) this.target;
                Composer composer = (Composer) first;
                // Reading the label is wrapped in its own group, opened and closed around the
                // field access.
                composer.startGroup(666084174);
                String label = labelSource.label;
                composer.end(false);
                return label;
            }
            case 14: {
                DialogNavigator dialogNavigator = (DialogNavigator) this.target;
                Composer composer = (Composer) first;
                DialogHost.Content(dialogNavigator, composer, RecomposeFlags.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 15: {
                SectionContent section = (SectionContent) this.target;
                Composer composer = (Composer) first;
                section.Content(RecomposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Content runs only when the composer agrees, using the same changed-bit test
                    // as the other drawing branches.
                    throw null;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 17: {
                ListContent listContent = (ListContent) this.target;
                Composer composer = (Composer) first;
                listContent.Content(RecomposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 18: {
                BinaryLambda binaryLambda = (BinaryLambda) this.target;
                SaveScope scope = (SaveScope) first;
                // The wrapped lambda produces the list to save; this branch then checks each entry
                // before copying it.
                List list = (List) binaryLambda.apply(scope, second);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null entries skip the check, and the registry is consulted only when the
                    // scope has one, so with no registry every list is accepted.
                    if (item != null) {
                        SaveableRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // For example, a list [a, null, c] where c cannot be saved fails here
                            // naming index 2.
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList copy is returned so the
                // saved value does not share the source list.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            case 19: {
                Target dragTarget = (Target) this.target;
                // Only the packed offset reaches the drag target; the first argument is ignored.
                dragTarget.onDrag(((PointOffset) second).packedValue);
                return UnitValue.INSTANCE;
            }
            case 20: {
                SelectionDirection direction = (SelectionDirection) this.target;
                TextLayout layout = (TextLayout) first;
                // Reversed selection runs from the end of the text back to zero: for text of
                // length 5 this is range(5, 0), and forward selection is range(0, 5).
                return direction.reversed
                        ? layout.range(layout.result.input.text.value.length(), 0)
                        : layout.range(0, layout.result.input.text.value.length());
            }
            case 21: {
                ListenerContainer listenerContainer = (ListenerContainer) this.target;
                Set set = (Set) first;
                // The collector may store a list of waiters in this box while it visits observers;
                // the box starts empty.
                MutableBox box = new MutableBox();
                // Observer scanning and waiter resumption both happen while the container's lock
                // is held.
                synchronized (listenerContainer.lock) {
                    ObserverSet observers = listenerContainer.observers;
                    // Each occupied observer is handed to this collector together with the changed
                    // set, the container and the box.
                    CapturingLambda collector = new CapturingLambda(set, listenerContainer, box, 11);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    int lastGroup = metadata.length - 2;
                    // Visit every occupied slot of the hash set, one 8-slot metadata group at a time
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last scan all 8 slots; for the last group,
                                // group - lastGroup is 0, its complement is -1 and the shift gives
                                // 1, so only 7 slots are scanned. With lastGroup = 3, groups 0 to
                                // 2 scan 8 and group 3 scans 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot whose low metadata byte is below 128 holds an
                                    // element, whose index is group * 8 + slot.
                                    if ((word & 0xffL) < 128L) {
                                        collector.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A short scan only happens on the last group, so the loop stops
                                // there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    List waiters = (List) box.value;
                    // When no collector call filled the box, no waiter is resumed.
                    if (waiters != null) {
                        int size = waiters.size();
                        for (int i = 0; i < size; i++) {
                            ((Waiter) waiters.get(i)).resume(UnitValue.INSTANCE);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                CardContent card = (CardContent) this.target;
                Composer composer = (Composer) first;
                card.Content(RecomposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 23: {
                UpdateInfo updateInfo = (UpdateInfo) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The update banner text is built from a fixed prefix, the update's version
                    // and a fixed suffix, and drawn with 12 by 8 padding.
                    String message = OutlinedHelpers.concat("发现新版本 v", updateInfo.version, " · 点此下载");
                    TextStyle style = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).labelMedium;
                    long color = ((ThemeColors) composer.consume(ColorsLocal.LOCAL)).onPrimaryContainer;
                    TextKt.Text(message, PaddingKt.padding(EmptyModifier.INSTANCE, 12.0F, 8.0F), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                UpdatePrompt updatePrompt = (UpdatePrompt) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The dialog body inserts the new version into fixed explanatory text that
                    // also names the current version.
                    String content = OutlinedHelpers.concat("最新版本 v", updatePrompt.update.version, "，当前版本 v1.2.57。\n\n点击「前往下载」后用浏览器下载安装包，下载完成后打开安装即可（需允许安装未知来源应用）。");
                    TextKt.Text(content, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                TextHolder textHolder = (TextHolder) this.target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text(textHolder.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                RecomposeController controller = (RecomposeController) this.target;
                Set set = (Set) first;
                Object waiter = null;
                synchronized (controller.lock) {
                    // Changes are recorded only when the controller's state compares at or above
                    // Idle; below that the set is ignored and no waiter is taken.
                    if (((State) controller.state.getValue()).compareTo(State.Idle) >= 0) {
                        HashedObjectSet changedObjects = controller.changedObjects;
                        // A ScatterSetView exposes its backing hash set, so its slots are scanned
                        // directly; any other Set is walked with its iterator using the same
                        // filter.
                        if (set instanceof ScatterSetView) {
                            HashedObjectSet inner = ((ScatterSetView) set).set;
                            Object[] elements = inner.elements;
                            long[] metadata = inner.metadata;
                            int lastGroup = metadata.length - 2;
                            // Visit every occupied slot of the hash set, one 8-slot metadata group at a time
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // As in the observer scan, the last group scans 7 slots
                                        // instead of 8 and ends the loop.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object item = elements[(group << 3) + slot];
                                                // A StateObjectImpl is recorded only when isReadBy(1)
                                                // holds. Every other object is always recorded.
                                                if (!(item instanceof StateObjectImpl) || ((StateObjectImpl) item).isReadIn(1)) {
                                                    changedObjects.add(item);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                // Same rule as the direct scan: only state objects failing
                                // isReadIn(1) are left out.
                                if (item instanceof StateObjectImpl && !((StateObjectImpl) item).isReadIn(1)) {
                                    continue;
                                }
                                changedObjects.add(item);
                            }
                        }
                        // The waiter is taken while the lock is held but resumed only after the
                        // lock is released.
                        waiter = controller.takeWaiter();
                    }
                }
                if (waiter != null) {
                    ((PendingWaiter) waiter).resume(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                SafeCollectorState collectorState = (SafeCollectorState) this.target;
                // Acts as one step of a fold over the emitting context: count accumulates how many
                // elements match the collector's own context.
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = collectorState.context.get(key);
                // The job element gets special treatment: instead of requiring identity, the
                // emitting job must descend from the collecting job.
                if (key == JobKeys.JOB) {
                    JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionParent = null;
                    JobHandle job = (JobHandle) element;
                    // Walk up the emitting job's parents until the collecting job or a non-scoped job is reached
                    while (job != null) {
                        // Stopping at a job that is not scoped means that job is used as the
                        // emission parent even if it differs from the collecting job, which then
                        // fails the check below.
                        if (job == collectJob || !(job instanceof ScopedJob)) {
                            emissionParent = job;
                            break;
                        }
                        ScopedJob scopedJob = (ScopedJob) job;
                        // The parent handle is read with a volatile Unsafe access at a fixed field
                        // offset; a missing handle ends the walk with no emission parent.
                        ParentHandle parentHandle = (ParentHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob, JobOffsets.PARENT_HANDLE);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // When the walk ends without a parent, emission passes only if the collecting
                    // context has no job either.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching job counts only when the collecting context actually has one.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatched element forces the count to Integer.MIN_VALUE, so later
                    // increments still leave it negative and it can never equal a real element
                    // count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 28: {
                DragState dragState = (DragState) this.target;
                Owner change = (Owner) first;
                PointOffset offset = (PointOffset) second;
                // The pointer change is consumed before the offset is stored, and the new packed
                // offset replaces the previous dragAmount rather than adding to it.
                change.consume();
                dragState.dragAmount = offset.packedValue;
                return UnitValue.INSTANCE;
            }
            default: {
                HeaderEntry headerEntry = (HeaderEntry) this.target;
                ActionScope actionScope = (ActionScope) first;
                Context context = (Context) second;
                ValuePair selection = headerEntry.getSelection();
                // Without a current selection both selection parts are passed as null; the
                // trailing lambda captures the header entry and context for the sheet's callback.
                ActionSheet.open(actionScope, context, false, selection != null ? (PrimaryPart) selection.first : null, selection != null ? (SecondaryPart) selection.second : null, headerEntry.options, new ContextLambda(15, headerEntry, context));
                return UnitValue.INSTANCE;
            }
        }
    }
}
