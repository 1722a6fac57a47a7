/* Stand-in: Play services' TaskExecutors under its shrunk name o33; a is MAIN_THREAD (the real one). */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class o33 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
