package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders files oldest first (by modification time, then name); 15 is the only kind used. */
public final class FileAgeComparator implements Comparator<File> {
    public final int kind;

    public FileAgeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        int byTime = Long.compare(a.lastModified(), b.lastModified());
        return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
    }
}
