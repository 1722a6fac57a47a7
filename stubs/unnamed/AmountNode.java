/* Stand-in for the (unidentified) Modifier.Node that NodeElement makes: an amount and its owner. */
package unnamed;

public class AmountNode extends ElementNode {
    public float amount;
    public Object owner;
}
