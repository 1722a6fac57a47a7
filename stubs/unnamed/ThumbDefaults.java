/* Stand-in: the slider thumb's default (the press interaction spec). */
package unnamed;

public final class ThumbDefaults {
    public static final ThumbDefaults DEFAULT = new ThumbDefaults();
}
