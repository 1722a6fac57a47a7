/*
 * Stand-in: the Compose composer under its shrunk name wx0, the class of every composer instance
 * (so it passes as Composer, UiComposer and ComposeRuntime too). Shrunk members hand on to Composer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class wx0 extends ComposeRuntime {
    public wx0(CoroutineContext effectContext, Object[] locals) {
        super(effectContext, locals);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final Object j(LocalKey local) {
        return consume(local);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final void Y() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void i0() {
        useNode();
    }

    /** currentCompositionLocalMap under its shrunk name. */
    public final m52 l() {
        return new m52(currentLocals());
    }
}
