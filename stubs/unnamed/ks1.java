/* Stand-in: Compose foundation's MutatorMutex under its shrunk name ks1; nothing here drags at once. */
package unnamed;

public final class ks1 {
}
