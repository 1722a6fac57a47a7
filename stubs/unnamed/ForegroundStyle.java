/* Stand-in: Compose UI text's TextForegroundStyle. */
package unnamed;

public interface ForegroundStyle {
    long color();

    PaintBrush brush();

    float alpha();
}
