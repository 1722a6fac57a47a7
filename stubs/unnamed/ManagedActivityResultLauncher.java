/* Stand-in: activity-compose's ManagedActivityResultLauncher; ResultLauncher is the instance. */
package unnamed;

public interface ManagedActivityResultLauncher {
}
