/* Stand-in: the app theme's text-style local; its default is the Typography (a TextStyles with body and headings). */
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey LocalTextStyles = new LocalKey(() -> new TextStyles() {
    });
}
