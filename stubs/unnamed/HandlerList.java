/* Stand-in: an (unidentified) list of handlers (a CallbackDispatcher library branch); entries are removed. */
package unnamed;

public class HandlerList extends java.util.ArrayList<Object> {
}
