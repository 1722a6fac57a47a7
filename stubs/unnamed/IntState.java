/* Stand-in: Compose runtime's MutableIntState (a CallbackDispatcher library branch); one int. */
package unnamed;

public class IntState {
    public int value;

    public void setIntValue(int value) {
        this.value = value;
    }
}
