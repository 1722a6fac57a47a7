/* Stand-in: Compose runtime's SnapshotMutationPolicy under the name Singletons (STRUCTURAL_EQUALITY is structuralEqualityPolicy()). */
package unnamed;

public final class Singletons {
    public static final Singletons STRUCTURAL_EQUALITY = new Singletons();
}
