/* Stand-in: Compose UI window's SecureFlagPolicy under the name PolicyMode. */
package unnamed;

public enum PolicyMode {
    Inherit, SecureOn, SecureOff
}
