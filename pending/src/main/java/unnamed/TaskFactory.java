package unnamed;

public interface TaskFactory {
    /**
     * Implementations return a handle for a task scheduled with the given delay and listener.
     */
    ScheduledHandle schedule(long delayMs, ScheduledAction task, TaskListener listener);
}
