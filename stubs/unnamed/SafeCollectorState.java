/* Stand-in: kotlinx.coroutines' SafeCollector (its collect context). */
package unnamed;

public class SafeCollectorState {
    public final ElementContext context = new ElementContext();
}
