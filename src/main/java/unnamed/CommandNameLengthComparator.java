package unnamed;

import com.renrilin.app.domain.model.DeviceCommand;

import java.util.Comparator;

/** Merged comparator; kind 10 puts device commands with longer names first, so the longest name found in a reply wins. */
public final class CommandNameLengthComparator implements Comparator<Object> {
    private final int kind;

    public CommandNameLengthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 10) {
            return Integer.compare(((DeviceCommand) b).name.length(), ((DeviceCommand) a).name.length());
        }
        throw new IllegalArgumentException("kind " + kind);
    }
}
