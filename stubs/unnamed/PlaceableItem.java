/* Stand-in: Compose UI's Placeable under the name PlaceableItem (a CallbackDispatcher library branch); no members in use. */
package unnamed;

public class PlaceableItem {
}
