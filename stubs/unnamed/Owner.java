/* Stand-in: Compose UI's PointerInputChange (consume) under the name Owner. */
package unnamed;

public class Owner {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
