/*
 * Dialog settings holding only a secure-flag policy fixed at Inherit; equals compares that policy,
 * and hashCode mixes its hash with constant boolean terms.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DialogProperties {

    public final SecureFlagPolicy securePolicy = SecureFlagPolicy.Inherit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DialogProperties) && this.securePolicy == ((DialogProperties) other).securePolicy;
    }

    @Override
    public final int hashCode() {
        // Every input here except securePolicy's hash is a constant, so the result varies only
        // with the policy, as equals does.
        int c = OutlinedHelpers.mixBoolean(Boolean.hashCode(true) * 31, 31, true);
        int c1 = OutlinedHelpers.mixBoolean((this.securePolicy.hashCode() + c) * 31, 31, true);
        return ((Boolean.hashCode(true) + c1) * 31 + 2) * 31;
    }

}
