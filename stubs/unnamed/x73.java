/* Stand-in: Compose UI text's TextStyle under its shrunk name x73, the class of every text style here. */
package unnamed;

public class x73 extends TextStyleSpec implements TypeStyle {
    public x73() {
    }

    public x73(String name) {
        super(name);
    }
}
