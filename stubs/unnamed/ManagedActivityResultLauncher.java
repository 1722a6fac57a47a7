/* Stand-in: activity-compose's ManagedActivityResultLauncher under its shrunk name ManagedActivityResultLauncher; ResultLauncher is the instance. */
package unnamed;

public interface ManagedActivityResultLauncher {
}
