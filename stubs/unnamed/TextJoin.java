/* Stand-in: the string template "prefix + value + suffix" that R8 outlined, under the name TextJoin. */
package unnamed;

public final class TextJoin {
    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
