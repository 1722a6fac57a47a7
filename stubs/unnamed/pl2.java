/* Stand-in: Compose saveable's SaveableStateHolderImpl under its shrunk name pl2. */
package unnamed;

public class pl2 extends ol2 {
}
