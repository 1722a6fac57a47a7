package unnamed;

public final class FontResolveInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    /**
     * Equality and hashCode depend only on the weight adjustment.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontResolveInterceptor)) {
            return false;
        }
        FontResolveInterceptor other = (FontResolveInterceptor) o;
        return fontWeightAdjustment == other.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // The text uses the name AndroidFontResolveInterceptor, not this class name.
        return Outlined.wrap("AndroidFontResolveInterceptor(fontWeightAdjustment=", ")", fontWeightAdjustment);
    }
}
