/* Stand-in: activity-compose's ManagedActivityResultLauncher under the name PairingHost (what PairingContent launches); every instance is a ResultLauncher. */
package unnamed;

public interface PairingHost {
    void launch(Object input);
}
