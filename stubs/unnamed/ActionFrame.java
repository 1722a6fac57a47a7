/* Stand-in: a frame argument of QueuedAction.apply (library not identified); nothing reads it. */
package unnamed;

public class ActionFrame {
}
