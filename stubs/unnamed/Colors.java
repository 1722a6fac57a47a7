/* Stand-in: Compose UI graphics' Color(argb: Int); packs an sRGB colour as Compose does (argb << 32). */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.copy(alpha): the colour with alpha (0..1) in its top byte. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00FFFFFF_FFFFFFFFL) | (a << 56);
    }
}
