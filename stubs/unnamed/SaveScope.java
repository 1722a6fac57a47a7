/* Stand-in: Compose saveable's SaverScope under the name SaveScope. */
package unnamed;

public class SaveScope {
    public SaveableRegistry registry;
}
