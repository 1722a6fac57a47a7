/* Stand-in: Coil's AsyncImage: shows the image's address and description; nothing is loaded or drawn. */
package unnamed;

public final class AsyncImages {
    public static void asyncImage(Object model, String contentDescription, Object modifier, Composer composer, int changed, int defaults) {
        composer.show("image", contentDescription != null ? contentDescription : String.valueOf(model), Clickables.onClickOf(modifier), model);
    }
}
