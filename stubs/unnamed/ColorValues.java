/* Stand-in: Compose UI graphics' Color(long argb) under the name ColorValues: the colour as its packed value (real Color). */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorValues {
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
