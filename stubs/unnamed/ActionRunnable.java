/* Stand-in: an R8-merged Runnable of the library SharedAction belongs to (not identified); the body of its branch 18 is not known, so it runs nothing. */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
