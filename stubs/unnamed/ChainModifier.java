/* Stand-in: Compose UI's CombinedModifier: the class of every modifier here (it carries all of the Modifier's names); it keeps the elements in order, nothing is drawn. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChainModifier implements Modifier {
    public final List<Object> elements = new ArrayList<>();

    public ChainModifier() {
    }

    public ChainModifier(Object first, Object second) {
        add(first);
        add(second);
    }

    private void add(Object element) {
        if (element instanceof ChainModifier) elements.addAll(((ChainModifier) element).elements);
        else if (element != null) elements.add(element);
    }

    @Override
    public ChainModifier then(Object other) {
        return new ChainModifier(this, other);
    }

    /** The modifier with element added. */
    public static ChainModifier of(Object modifier, Object element) {
        return new ChainModifier(modifier, element);
    }
}
