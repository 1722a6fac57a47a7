/* Stand-in: an options argument of QueuedAction.apply (library not identified); nothing reads it. */
package unnamed;

public class ActionOptions {
}
