/* Stand-in: Compose saveable's SaverScope. */
package unnamed;

public class SaveScope {
    public SaveableRegistry registry;
}
