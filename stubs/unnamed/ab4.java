/* Stand-in: Coil's AsyncImage under its shrunk name ab4: shows the image's address and description; nothing is loaded or drawn. */
package unnamed;

public final class ab4 {
    public static void a(String model, String contentDescription, Object modifier, wx0 composer, int changed, int defaults) {
        composer.show("image", model, Clickables.onClickOf(modifier), contentDescription);
    }
}
