/* Stand-in: Compose UI text's LinkAnnotation.Url. */
package unnamed;

/**
 * No interaction listener kept.
 */
public final class UrlLink {
    public final String url;
    public final LinkStyles styles;

    public UrlLink(String url, LinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
