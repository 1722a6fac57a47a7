/* Stand-in: a Kotlin () -> Boolean (Function0) under its shrunk name mk, called as a. */
package unnamed;

public interface BooleanLambda {
    boolean apply();
}
