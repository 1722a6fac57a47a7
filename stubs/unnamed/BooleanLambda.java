/* Stand-in: a Kotlin () -> Boolean (Function0), called as a. */
package unnamed;

public interface BooleanLambda {
    boolean apply();
}
