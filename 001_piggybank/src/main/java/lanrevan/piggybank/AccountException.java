/*
 * Unchecked error that Bank throws when a username has no account yet.
 */
package lanrevan.piggybank;

public class AccountException extends RuntimeException {
	public AccountException() {
		super();
	}

	public AccountException(String message) {
		super(message);
	}
}
