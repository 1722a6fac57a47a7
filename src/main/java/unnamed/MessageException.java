/*
 * Exception that holds only a message and passes 0 to AppException.
 */
package unnamed;

public final class MessageException extends AppException {
	public MessageException(String message) {
		super(message, 0);
	}
}
