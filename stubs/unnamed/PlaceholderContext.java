/* Stand-in: the context that a custom tool's URL placeholders are resolved from (a CallbackDispatcher branch): the arguments by name. */
package unnamed;

public class PlaceholderContext {
    public final java.util.Map<String, String> values = new java.util.HashMap<>();
}
