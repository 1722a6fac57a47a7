/* Stand-in: Compose foundation's MutatorMutex; nothing here drags at once. */
package unnamed;

public final class MutatorMutex {
}
