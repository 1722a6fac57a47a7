/* Stand-in: Compose saveable's SaveableStateHolder under its shrunk name ol2. */
package unnamed;

public class ol2 {
}
