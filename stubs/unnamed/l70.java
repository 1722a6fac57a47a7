/* Stand-in: Compose foundation's CoreTextFieldSemanticsModifierNode under its shrunk name l70: the fields its element sets. */
package unnamed;

public class l70 extends ModifierNodeValue {
    public ia3 w;
    public p63 x;
    public vg1 y;
    public boolean z;
    public boolean A;
    public iy1 B;
    public h63 C;
    public r41 D;
    public FocusRequester E;
}
