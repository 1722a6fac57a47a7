/* Stand-ins: Compose runtime's snapshot internals under the names SnapshotUtils uses: Snapshot and
 * MutableSnapshot, TransparentObserverMutableSnapshot (TransparentSnapshot) and
 * TransparentObserverSnapshot, the thread's current snapshot and nesting helpers (SnapshotSupport),
 * the thread id (SnapshotIds) and the read-observer lambda (SnapshotBlock). Plain: a snapshot here
 * only carries its observers and which one is current on the thread; it isolates no state. */
package unnamed


interface SnapshotBlock : Function1<Any?, Any?>

open class Snapshot(@JvmField val id: Long) {
    /** Makes this the thread's current snapshot and returns the one it replaced. */
    fun makeCurrent(): Snapshot? {
        val previous = SnapshotSupport.threadLocal.get() as Snapshot?
        SnapshotSupport.threadLocal.set(this)
        return previous
    }

    fun takeNestedSnapshot(readObserver: Function1<Any?, Any?>?): Snapshot =
        TransparentObserverSnapshot(this, readObserver)

    open fun dispose() {}

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: Snapshot?) {
            SnapshotSupport.threadLocal.set(previous)
        }
    }
}

open class MutableSnapshot(id: Long) : Snapshot(id)

class TransparentSnapshot(
    @JvmField val parent: MutableSnapshot?,
    @JvmField var readObserver: Function1<Any?, Any?>?,
    @JvmField var writeObserver: Function1<Any?, Any?>?,
    @JvmField val mergeParentObservers: Boolean,
    @JvmField val ownsParent: Boolean,
) : MutableSnapshot(SnapshotIds.currentId())

class TransparentObserverSnapshot(
    @JvmField val parent: Snapshot?,
    @JvmField var readObserver: Function1<Any?, Any?>?,
) : Snapshot(SnapshotIds.currentId()) {
    @JvmField val threadId: Long = SnapshotIds.currentId()
}

object SnapshotIds {
    @JvmStatic
    fun currentId(): Long = Thread.currentThread().id
}

object SnapshotSupport {
    @JvmField val threadLocal: ThreadLocal<Any?> = ThreadLocal()

    @JvmStatic
    fun nestedSnapshot(parent: Snapshot?, readObserver: Function1<Any?, Any?>?, merge: Boolean): Snapshot =
        TransparentObserverSnapshot(parent, readObserver)

    /** A read observer that calls [first] and then [second] (when given and [merge] is set). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeWith(first: Function1<Any?, Any?>?, second: Function1<Any?, Any?>?, merge: Boolean): Function1<Any?, Any?>? {
        val firstObserver = first as Function1<Any?, Any?>?
        val secondObserver = (if (merge) second else null) as Function1<Any?, Any?>?
        if (firstObserver == null || secondObserver == null) return firstObserver ?: secondObserver
        return object : Function1<Any?, Any?> {
            override fun invoke(state: Any?): Any? {
                firstObserver.invoke(state)
                return secondObserver.invoke(state)
            }
        }
    }
}
