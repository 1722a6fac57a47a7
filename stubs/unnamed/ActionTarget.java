/* Stand-in: the target that SharedAction's posted runnable and CallbackDispatcher's callbacks act on (library not identified). */
package unnamed;

public interface ActionTarget {
}
