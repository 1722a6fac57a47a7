/* Stand-in: Compose's MutableState under its shrunk name b32; every instance is a ModelLookup (the real snapshot state). */
package unnamed;

public class b32 extends ModelLookup {
    public b32(Object value) {
        super(value);
    }
}
