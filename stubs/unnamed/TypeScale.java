/* Stand-in: Material3's Typography under the name TypeScale (title, caption), the value of the typography locals: every style name the UI files read. */
package unnamed;

public class TypeScale extends Typography {
    public final TextStyle title = new TextStyle("titleMedium");
    public final TextStyle caption = new TextStyle("bodySmall");
    public final TextStyle label = new TextStyle("labelLarge");
    public final TextStyle body = new TextStyle("bodyMedium");
    public final TextStyle heading = new TextStyle("titleSmall");
    public final TextStyle button = new TextStyle("labelLarge");
}
