/*
 * Returns a value chosen by kind: 0 gives a new LongValueHolder at zero, 1 and 2 give shared
 * instances, and 3 gives a new Typography. Kind 4 gives a RealDiskCache in the system temp
 * directory, and any other kind returns the same unit instance as 2.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import kotlin.ranges.RangesKt;
import okio.FileSystem;
import okio.Path;

public final class SingletonFactory implements NoArgFunction {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return new LongValueHolder(0L);
            case 1:
                return SingletonMarker.INSTANCE;
            case 2:
                return unit;
            case 3:
                return new Typography();
            case 4:
                {
                    FileSystem fileSystem = FileSystem.SYSTEM;
                    Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                    // This 10485760 bytes (10 MB) is kept if creating the directory or querying
                    // StatFs throws.
                    long maxSize = 10485760L;
                    try {
                        File file = directory.toFile();
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs fs = new StatFs(absolutePath);
                        long blockCountLong = fs.getBlockCountLong();
                        // 2% of the volume, kept between 10 MB and 250 MB
                        maxSize = RangesKt.coerceIn((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                    } catch (Exception e) {
                        // keep the minimum size
                    }
                    return new RealDiskCache(maxSize, fileSystem, directory);
                }
            default:
                return unit;
        }
    }
}
