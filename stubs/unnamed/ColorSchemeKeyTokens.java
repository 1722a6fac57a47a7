/* Stand-in: Material3's ColorSchemeKeyTokens: a colour role with its baseline value. */
package unnamed;

public final class ColorSchemeKeyTokens {
    public final long value;

    public ColorSchemeKeyTokens(long argb) {
        this.value = Colors.fromArgb((int) argb);
    }
}
