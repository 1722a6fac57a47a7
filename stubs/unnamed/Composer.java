/*
 * Stand-in for the Compose runtime's composer (androidx.compose.runtime.Composer / ComposerImpl) as the
 * decompiled UI calls it. It runs every composable body and content lambda it is handed, so the app's
 * code in them runs; nothing is drawn. Remembered values live in slots keyed by position (group keys
 * and call order) like the real slot table, so a second pass (recompose) reuses them; restart groups
 * keep the body that their function records, and recompose() runs those bodies again.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The empty slot: what rememberedValue() gives where nothing was stored yet. */
    public static final Object EMPTY = ComposerEmpty.INSTANCE;

    /** One group of the slot table: its key, its slots in call order and its child groups in order. */
    static final class Group {
        final int key;
        final long parentHash;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        boolean fresh = true;
        RecomposeScope scope;
        /** Where shown items went before this node showed itself as a clickable (nodeClickable). */
        Shown shownBefore;

        Group(int key, long parentHash) {
            this.key = key;
            this.parentHash = parentHash;
        }
    }

    /** True while the current group is composed for the first time. */
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;

    /** The context that effects run in (the activity's lifecycleScope). */
    public final CoroutineContext effectContext;
    private final Group root = new Group(0, 0L);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<Object[]> provided = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private Function2<Object, Object, ?> content;
    private boolean composing;
    private boolean scheduled;
    private ObserverHandle writeObserver;
    /** What this pass showed: the texts, icons and controls that the composed calls received, as a tree. */
    public final Shown shown = new Shown("screen", null, null, null);
    private Shown shownParent = shown;

    public Composer(CoroutineContext effectContext, Object[] locals) {
        this.effectContext = effectContext;
        for (int i = 0; i + 1 < locals.length; i += 2) {
            provided.add(new Object[] {locals[i], locals[i + 1]});
        }
        stack.add(root);
    }

    /** Composes content for the first time; a state written by its effects or later recomposes through schedule. */
    public final void setContent(Function2<Object, Object, ?> content, Executor schedule) {
        this.content = content;
        if (schedule != null) {
            writeObserver = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!composing && !scheduled) {
                    scheduled = true;
                    schedule.execute(() -> {
                        scheduled = false;
                        Snapshot.Companion.sendApplyNotifications();
                        if (writeObserver != null) recompose();
                    });
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        compose(() -> content.invoke(this, 1));
    }

    /** The second and later passes: runs the bodies recorded by the top restart groups again, reusing their slots. */
    public final void recompose() {
        compose(() -> {
            ArrayList<Group> top = new ArrayList<>(root.children);
            boolean recorded = !top.isEmpty();
            for (Group g : top) recorded &= g.scope != null && g.scope.body() != null;
            if (!recorded) {
                content.invoke(this, 1);
                return;
            }
            for (Group g : top) g.scope.body().invoke(this, 1);
        });
    }

    /** Forgets every remembered value (the activity is gone): effects are cancelled, disposables disposed. */
    public final void dispose() {
        if (writeObserver != null) writeObserver.dispose();
        writeObserver = null;
        forget(root);
        root.children.clear();
        root.slots.clear();
        dispatch();
    }

    private void compose(Runnable pass) {
        composing = true;
        try {
            stack.clear();
            stack.add(root);
            root.slotCursor = 0;
            root.childCursor = 0;
            inserting = root.fresh;
            compoundKeyHash = 0L;
            sync();
            shown.children.clear();
            shownParent = shown;
            pass.run();
            trim(root);
            root.fresh = false;
        } finally {
            composing = false;
        }
        dispatch();
    }

    private void dispatch() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver o : gone) o.onForgotten();
        for (RememberObserver o : added) o.onRemembered();
    }

    private Group current() {
        return stack.get(stack.size() - 1);
    }

    /** Keeps compositeKeyHash in step with compoundKeyHash. */
    protected void sync() {
        compositeKeyHash = compoundKeyHash;
    }

    // ---- groups ----

    public final void startGroup(int key) {
        Group parent = current();
        ArrayList<Group> children = parent.children;
        int index = parent.childCursor;
        Group group = null;
        if (index < children.size() && children.get(index).key == key) {
            group = children.get(index);
        } else {
            for (int i = index + 1; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    group = children.remove(i);
                    children.add(index, group);
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, compoundKeyHash);
            children.add(index, group);
        }
        parent.childCursor = index + 1;
        group.slotCursor = 0;
        group.childCursor = 0;
        stack.add(group);
        inserting = group.fresh;
        compoundKeyHash = Long.rotateLeft(group.parentHash, 3) ^ key;
        sync();
    }

    public final void endGroup() {
        Group group = stack.remove(stack.size() - 1);
        if (group.shownBefore != null) {
            shownParent = group.shownBefore;
            group.shownBefore = null;
        }
        trim(group);
        group.fresh = false;
        Group parent = current();
        inserting = parent.fresh;
        compoundKeyHash = group.parentHash;
        sync();
    }

    /** Drops the slots and child groups that this pass did not reach. */
    private void trim(Group group) {
        while (group.slots.size() > group.slotCursor) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
        }
        while (group.children.size() > group.childCursor) {
            forget(group.children.remove(group.children.size() - 1));
        }
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
        }
        for (Group child : group.children) forget(child);
    }

    // ---- what is shown ----

    /** Records a shown text, icon or control (action: its onClick or onValueChange) under the current one. */
    public final Shown show(String kind, String text, Object action, Object style) {
        Shown item = new Shown(kind, text, action, style);
        item.parent = shownParent;
        shownParent.children.add(item);
        return item;
    }

    /** Shows a control whose content (run by content) is recorded inside it. */
    public final void showAround(String kind, String text, Object action, Runnable content) {
        Shown item = show(kind, text, action, null);
        Shown outer = shownParent;
        shownParent = item;
        try {
            content.run();
        } finally {
            shownParent = outer;
        }
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        Group group = current();
        if (group.scope == null) group.scope = new RecomposeScope();
        return this;
    }

    /** Ends the restart group and gives its scope, in which the function records its body. */
    public final RecomposeScope endRestartGroup() {
        RecomposeScope scope = current().scope;
        endGroup();
        return scope;
    }

    public final void startDefaults() {
        startGroup(-127);
    }

    public final void endDefaults() {
        endGroup();
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    /** Every body runs, so that the app's code in it runs on each pass. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    /** Keeps the current group's slots and children as they are. */
    public final void skipToGroupEnd() {
        Group group = current();
        group.slotCursor = group.slots.size();
        group.childCursor = group.children.size();
    }

    // ---- nodes: groups that draw nothing ----

    public final void startReusableNode() {
        startGroup(125);
    }

    public final void startNode() {
        startGroup(125);
    }

    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    public final void endNode() {
        endGroup();
    }

    /** Ends a node (true) or a group (false). */
    public final void end(boolean isNode) {
        endGroup();
    }

    // ---- slots ----

    /** The next slot of the current group, EMPTY when nothing is stored there yet. */
    public final Object rememberedValue() {
        Group group = current();
        if (group.slotCursor >= group.slots.size()) group.slots.add(EMPTY);
        return group.slots.get(group.slotCursor++);
    }

    /** Stores value in the slot that rememberedValue() just read. */
    public final void updateRememberedValue(Object value) {
        Group group = current();
        int index = group.slotCursor - 1;
        Object old = group.slots.set(index, value);
        if (old != value) {
            if (old instanceof RememberObserver) forgotten.add((RememberObserver) old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    // ---- CompositionLocals ----

    /** The locals provided here (currentCompositionLocalMap), newest last. */
    public final LocalsMap currentLocals() {
        return new LocalsMap(new ArrayList<>(provided));
    }

    /** The value provided for local nearest to here, else its default. */
    public final Object consume(LocalKey local) {
        for (int i = provided.size() - 1; i >= 0; i--) {
            Object[] entry = provided.get(i);
            if (entry[0] == local) return entry[1];
        }
        return local.defaultValue();
    }

    public final void startProvider(LocalKey local, Object value) {
        provided.add(new Object[] {local, value});
        startGroup(201);
    }

    public final void endProvider() {
        endGroup();
        provided.remove(provided.size() - 1);
    }

    /** currentCompositionLocalMap under the names the settings screens use. */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return new CompositionLocalMap(currentLocals());
    }

    /**
     * A layout node whose modifier is clickable shows as a "node" holding what its content shows, so a
     * click on a text or icon inside it reaches the onClick (Updater.set of the node's modifier).
     */
    public final void nodeModifier(Object modifier) {
        Object onClick = Clickables.onClickOf(modifier);
        Group group = current();
        if (onClick == null || group.shownBefore != null) return;
        Shown item = show("node", null, onClick, null);
        group.shownBefore = shownParent;
        shownParent = item;
    }

    /** startReplaceableGroup, as ComposableLambdaGroup calls it. */
    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }
}
