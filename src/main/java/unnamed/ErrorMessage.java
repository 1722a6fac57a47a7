/*
 * An immutable chat chunk that carries one error message. Equality and hashing use only that
 * message, and toString gives Error(message=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage implements ChatChunk {
    public final String message;

    public ErrorMessage(String message) {
        // getClass() throws NullPointerException for a null message, so the field is never null
        // and hashCode can call it directly.
        message.getClass();
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) other;
        if (!Intrinsics.areEqual(this.message, errorMessage.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
