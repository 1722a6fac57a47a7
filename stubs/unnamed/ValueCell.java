/* Stand-in: Compose runtime's MutableState (of an offset). */
package unnamed;

public class ValueCell {
    private Object value;

    public ValueCell(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
