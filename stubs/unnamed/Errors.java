/* Stand-in: the string templates that R8 outlined (concatenation) under the name Errors. */
package unnamed;

public final class Errors {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
