/* Stand-in: kotlinx.coroutines' SafeCollector (its collect context) under the name SafeCollectorState. */
package unnamed;

public class SafeCollectorState {
    public final ElementContext context = new ElementContext();
}
