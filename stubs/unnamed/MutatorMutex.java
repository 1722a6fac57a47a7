/* Stand-in: Compose foundation's MutatorMutex under its shrunk name MutatorMutex; nothing here drags at once. */
package unnamed;

public final class MutatorMutex {
}
