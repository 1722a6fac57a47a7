/* Stand-in: Material3's Typography under the name TypeScale (title, caption), the value of the typography locals: every style name the UI files read. */
package unnamed;

public class TypeScale extends Typography {
    public final x73 title = new x73("titleMedium");
    public final x73 caption = new x73("bodySmall");
    public final x73 label = new x73("labelLarge");
    public final x73 body = new x73("bodyMedium");
    public final x73 heading = new x73("titleSmall");
    public final x73 button = new x73("labelLarge");
}
