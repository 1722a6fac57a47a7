/* Stand-in: Compose UI text's TextForegroundStyle under the name ForegroundStyle. */
package unnamed;

public interface ForegroundStyle {
    long color();

    PaintBrush brush();

    float alpha();
}
