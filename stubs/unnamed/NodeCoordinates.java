/* Stand-in: Compose UI's LayoutCoordinates under the name NodeCoordinates. */
package unnamed;

public class NodeCoordinates {
}
