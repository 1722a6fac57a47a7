/* Stand-in: navigation-compose's DialogNavigator.Destination under its shrunk name qe0. */
package unnamed;

public class qe0 extends et1 {
    public qe0(Object navigator) {
        super(navigator);
    }
}
