/* Stand-in: activity-compose's ManagedActivityResultLauncher under its shrunk name pl1; ResultLauncher is the instance. */
package unnamed;

public interface pl1 {
}
