/* Stand-in: an (unidentified) measure result holding an offset provider (a CallbackDispatcher library branch); its provider. */
package unnamed;

public class MeasureHolder {
    public Object offsetProvider;
}
