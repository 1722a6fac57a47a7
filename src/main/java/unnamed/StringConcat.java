package unnamed;

/** Outlined data-class toString pieces. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder of(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder ofInts(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String end(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String endInt(StringBuilder builder, int value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
