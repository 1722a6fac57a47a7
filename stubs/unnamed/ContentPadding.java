/* Stand-in: Compose foundation's PaddingValues(start, top, end, bottom). */
package unnamed;

public final class ContentPadding {
    public final float start, top, end, bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
