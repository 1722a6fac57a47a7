/* Stand-in: Compose runtime's MutableIntState under the name IntState (a CallbackDispatcher library branch); one int. */
package unnamed;

public class IntState {
    public int value;

    public void setIntValue(int value) {
        this.value = value;
    }
}
