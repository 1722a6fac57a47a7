/* Stand-in: Compose runtime's SnapshotMutationPolicy (STRUCTURAL_EQUALITY is structuralEqualityPolicy()). */
package unnamed;

public final class SnapshotMutationPolicy {
    public static final SnapshotMutationPolicy STRUCTURAL_EQUALITY = new SnapshotMutationPolicy();
}
