/* Stand-in: kotlin.sequences' TransformingSequence (Sequence.map). */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Maps every element eagerly in iterator(), unlike Kotlin's lazy TransformingSequence.
 */
public final class TransformedSequence implements Sequence<Object> {
    private final Sequence<?> source;
    private final Function1 transform;

    public TransformedSequence(Sequence<?> source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        ArrayList<Object> out = new ArrayList<>();
        for (Iterator<?> it = source.iterator(); it.hasNext(); ) out.add(transform.invoke(it.next()));
        return out.iterator();
    }
}
