/* Stand-in: Coil's AsyncImage: shows the image's address and description; nothing is loaded or drawn. */
package unnamed;

public final class SingletonAsyncImageKt {
    public static void AsyncImage(String model, String contentDescription, Object modifier, Composer composer, int changed, int defaults) {
        composer.show("image", model, Clickables.onClickOf(modifier), contentDescription);
    }
}
