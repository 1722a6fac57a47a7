/* Stand-in: Compose runtime's saveable config (canBeSaved) (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class SaveableConfig {
}
