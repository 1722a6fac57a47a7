/* Stand-in: the slider thumb's default (the press interaction spec) under the name ThumbDefaults. */
package unnamed;

public final class ThumbDefaults {
    public static final ThumbDefaults DEFAULT = new ThumbDefaults();
}
