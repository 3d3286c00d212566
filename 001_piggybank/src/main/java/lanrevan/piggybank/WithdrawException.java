/*
 * Unchecked error Bank throws when a withdrawal exceeds the current balance.
 */
package lanrevan.piggybank;

public class WithdrawException extends RuntimeException {

	public WithdrawException() {
		super();
	}

	public WithdrawException(String message) {
		super(message);
	}	
}
