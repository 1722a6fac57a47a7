/*
 * Holds one font-weight adjustment as a PlatformResolveInterceptor. Equality, hash and text all
 * come from that one int, so two instances built with the same adjustment are interchangeable
 * wherever they are compared.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements PlatformResolveInterceptor {
    /**
     * This is the only state, and equals, hashCode and toString read it.
     */
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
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
        if (!(o instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        AndroidFontResolveInterceptor other = (AndroidFontResolveInterceptor) o;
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
