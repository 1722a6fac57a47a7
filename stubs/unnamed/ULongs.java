/* Stand-in: Kotlin's ULong equality. */
package unnamed;

public final class ULongs {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
