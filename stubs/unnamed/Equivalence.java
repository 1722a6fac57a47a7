/*
 * Stand-in: Kotlin's Intrinsics.areEqual (equal), and an unidentified
 * composable (effect) that ComposableLambdaGroup's restart branch 3 calls again; nothing in the app reaches
 * that branch, so it shows nothing.
 */
package unnamed;

import java.util.Objects;

public final class Equivalence {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void effect(Object first, Object modifier, Object second, Composer composer, int changed) {
    }
}
